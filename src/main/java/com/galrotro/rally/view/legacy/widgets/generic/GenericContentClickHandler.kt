/*
 * Turns a tapped generic-content action into a response: handleClick switches on the action's
 * subtype and sends it to the caller's Navigator, a share chooser, the clipboard or an ACTION_VIEW
 * intent. Problems such as a missing URL, activity or message are reported through the caller's
 * onError callback. Track, VenueNext, EnableNotifications and a null action do nothing. The
 * Navigator interface lets the hosting screen supply authenticated-redirect and custom-tab
 * handling.
 */
package com.galrotro.rally.view.legacy.widgets.generic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.utilities.ClipboardUtils
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

object GenericContentClickHandler {

  fun handleClick(
    fragment: Fragment,
    navigator: Navigator,
    data: GenericContent.Item.ItemAction.Action?,
    onError: () -> Unit = {}
  ) {
    val activity = fragment.activity
    // Read before the switch, so it is null whenever data or its meta is null, and each branch
    // decides whether that is an error.
    val url = data?.meta?.url

    when (data) {
      is GenericContent.Item.ItemAction.Action.WebView -> {
        // Authenticated redirects bypass openWebView, so a null URL is routed to onError directly here.
        if (data.meta.useAuthenticatedRedirect) {
          // Passes targetForAnalytics and the parameter name "jwt", unlike the Link branch, which
          // uses "single_use_token" and the default empty target.
          navigator.navigateToAuthenticatedUrl(
            uri = Uri.parse(url ?: return onError()),
            apiNamedTarget = data.meta.targetForAnalytics,
            paramName = "jwt"
          )
        } else {
          openWebView(
            activity = activity,
            url = url?.toUri(),
            onError = onError,
            navigator = navigator
          )
        }
      }

      is GenericContent.Item.ItemAction.Action.Copy -> {
        val context = fragment.context
        // Copies meta.value under an empty label; this branch never calls onError itself.
        ClipboardUtils.copyText(
          context,
          "",
          data.meta?.value,
        )
      }

      is GenericContent.Item.ItemAction.Action.Faq -> openWebView(
        activity = activity,
        url = url?.toUri(),
        onError = onError,
        navigator = navigator
      )

      is GenericContent.Item.ItemAction.Action.Route -> {
        val intent = Intent(Intent.ACTION_VIEW, data.meta?.routeAsUri())
        val packageManager = activity?.packageManager

        // Fall back to the plain URL when no installed activity can handle the route
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
          tryStartActivity(fragment, onError, intent)
        } else {
          openUrl(url, onError, fragment)
        }
      }

      // No click behaviour for these actions
      is GenericContent.Item.ItemAction.Action.Track -> {
      }

      is GenericContent.Item.ItemAction.Action.Share -> {
        // Without an activity the share is dropped silently, whereas a missing message reports
        // onError.
        if (activity != null) {
          data.meta?.message?.let { message ->
            val intent = ShareCompat.IntentBuilder(activity)
              .setType("text/plain")
              .setText(message)
              .setChooserTitle(data.text)
              .createChooserIntent()

            tryStartActivity(fragment, onError, intent)
          } ?: onError()
        }
      }

      is GenericContent.Item.ItemAction.Action.VenueNext -> {
      }

      is GenericContent.Item.ItemAction.Action.EnableNotifications -> {
      }

      is GenericContent.Item.ItemAction.Action.Link -> {
        data.meta?.let {
          if (it.useAuthenticatedRedirect) {
            navigator.navigateToAuthenticatedUrl(
              uri = Uri.parse(url ?: return onError()),
              paramName = "single_use_token",
            )
          } else {
            // Unlike WebView, a non-authenticated link opens through an external ACTION_VIEW
            // intent, not a custom tab.
            openUrl(it.url, onError = onError, fragment)
          }
        } ?: onError()
      }

      // A null action is ignored rather than reported as an error.
      null -> {}
    }
  }

  private fun tryStartActivity(
    fragment: Fragment,
    onError: () -> Unit,
    intent: Intent
  ) {
    return FragmentUtils.tryStartActivity(
      fragment = fragment,
      intent = intent,
      onError = onError
    )
  }

  /**
   * Needs both a URL and an activity, and either one missing goes to onError. The navigator's own
   * onError parameter is left at its default.
   */
  private fun openWebView(
    activity: FragmentActivity?,
    url: Uri?,
    onError: () -> Unit,
    navigator: Navigator
  ) {
    if (url != null && activity != null) {
      navigator.navigateToChromeCustomTab(activity, url)
    } else {
      onError()
    }
  }

  private fun GenericContent.Item.ItemAction.Action.Meta.RouteMeta.routeAsUri(): Uri? {
    return path?.let {
      Uri.parse("galrotro://$it")
    }
  }

  private fun openUrl(
    url: String?,
    onError: () -> Unit = {},
    fragment: Fragment
  ) {
    // This check guards the !! below, so a null or empty url reports onError instead of throwing.
    if (url.isNotNullOrEmpty()) {
      val uri = url!!.toUri()
      FragmentUtils.tryStartActivity(fragment, Intent(Intent.ACTION_VIEW, uri), onError)
    } else {
      onError()
    }
  }

  interface Navigator {
    fun navigateToAuthenticatedUrl(
      uri: Uri,
      apiNamedTarget: String = "",
      paramName: String,
    )

    fun navigateToChromeCustomTab(
      activity: Activity,
      uri: Uri,
      onError: () -> Unit = {}
    )
  }
}
