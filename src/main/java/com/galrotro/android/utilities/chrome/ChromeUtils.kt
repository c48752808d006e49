/*
 * Launches URLs in a Custom Tab and binds the Custom Tabs service, with getPackageNameToUse
 * choosing the browser package. The first lookup that finds a match caches it in
 * customTabsPackageName, so later calls reuse it without querying the package manager again. A
 * launch builds a themed CustomTabsIntent with animations and an app referrer. If no activity can
 * handle it, the launch reports the failure through onError instead of throwing.
 */
package com.galrotro.android.utilities.chrome

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ContextThemeWrapper
import androidx.annotation.AnimRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.net.toUri
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

@Suppress("unused", "PrivatePropertyName")
object ChromeUtils {

  /**
   * Known Chrome channel packages, checked in this order when several apps support Custom Tabs and
   * the default handler cannot be used.
   */
  private const val PACKAGE_STABLE = "com.android.chrome"
  private const val PACKAGE_BETA = "com.chrome.beta"
  private const val PACKAGE_DEV = "com.chrome.dev"
  private const val PACKAGE_LOCAL = "com.google.android.apps.chrome"

  /**
   * Cached result of getPackageNameToUse; null is not treated as cached, so a device with no
   * supporting app is queried again on every call.
   */
  private var customTabsPackageName: String? = null

  /**
   * Returns true when launchUrl returns without throwing and false when no activity could handle
   * the intent; only ActivityNotFoundException is caught, and other exceptions reach the caller.
   */
  @JvmStatic
  fun launchCustomTabsIntent(
    context: Context,
    uri: Uri,
    customTabsSession: CustomTabsSession? = null,
    @AnimRes enterAnimation: Int? = null,
    @AnimRes exitAnimation: Int? = null,
    onError: (Throwable) -> Unit = {}
  ): Boolean {
    val intent = buildCustomTabsIntent(
      context = context,
      customTabsSession = customTabsSession,
      enterAnimation = enterAnimation,
      exitAnimation = exitAnimation,
    )
    return try {
      intent.launchUrl(context, uri)
      true
    } catch (e: ActivityNotFoundException) {
      onError(e)
      false
    }
  }

  /**
   * Returns false without binding when no package supports Custom Tabs; otherwise the result is
   * whatever CustomTabsClient.bindCustomTabsService reports for the chosen package.
   */
  @JvmStatic
  fun bindCustomTabsService(
    context: Context,
    customTabsServiceConnection: CustomTabsServiceConnection
  ): Boolean {
    val packageName = getPackageNameToUse(context)
    return if (packageName.isNotNullOrEmpty()) {
      CustomTabsClient.bindCustomTabsService(
        context,
        packageName,
        customTabsServiceConnection
      )
    } else {
      false
    }
  }

  /**
   * Picks a package that supports Custom Tabs: the only one if there is just one, the default
   * VIEW handler if it qualifies, otherwise official Chrome, then Chrome Beta, then Chrome Dev,
   * then Chrome Local. Returns null if no installed app supports Custom Tabs.
   */
  @JvmStatic
  fun getPackageNameToUse(context: Context): String? {
    // Only a non-null result short-circuits, so the package manager queries below run on every
    // call until some package is chosen.
    if (customTabsPackageName != null) {
      return customTabsPackageName
    }
    val pm = context.packageManager
    // Get default VIEW intent handler.
    val activityIntent = Intent(Intent.ACTION_VIEW, "http://www.example.com".toUri())
    val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
    var defaultViewHandlerPackageName: String? = null
    if (defaultViewHandlerInfo != null) {
      defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
    }
    // Get all apps that can handle VIEW intents.
    val resolvedActivityList =
      pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL)
    val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
    for (info in resolvedActivityList) {
      val serviceIntent = Intent()
      serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
      serviceIntent.setPackage(info.activityInfo.packageName)
      // Check if this package also resolves the Custom Tabs service.
      if (pm.resolveService(serviceIntent, 0) != null) {
        packagesSupportingCustomTabs.add(info.activityInfo.packageName)
      }
    }
    if (packagesSupportingCustomTabs.isEmpty()) {
      customTabsPackageName = null
    } else if (packagesSupportingCustomTabs.size == 1) {
      customTabsPackageName = packagesSupportingCustomTabs[0]
    } else if (!defaultViewHandlerPackageName.isNullOrEmpty()
      && !hasSpecializedHandlerIntents(context, activityIntent)
      && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
    ) {
      customTabsPackageName = defaultViewHandlerPackageName
    } else if (packagesSupportingCustomTabs.contains(PACKAGE_STABLE)) {
      customTabsPackageName = PACKAGE_STABLE
    } else if (packagesSupportingCustomTabs.contains(PACKAGE_BETA)) {
      customTabsPackageName = PACKAGE_BETA
    } else if (packagesSupportingCustomTabs.contains(PACKAGE_DEV)) {
      customTabsPackageName = PACKAGE_DEV
    } else if (packagesSupportingCustomTabs.contains(PACKAGE_LOCAL)) {
      customTabsPackageName = PACKAGE_LOCAL
    }
    return customTabsPackageName
  }

  /**
   * Returns true if any handler of the intent declares a filter with both data authorities and
   * data paths, meaning it targets particular URLs rather than every web link.
   */
  private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
    try {
      val pm = context.packageManager
      val handlers =
        pm.queryIntentActivities(
          intent, PackageManager.GET_RESOLVED_FILTER
        )
      if (handlers.size == 0) {
        return false
      }
      for (resolveInfo in handlers) {
        val filter = resolveInfo.filter ?: continue
        // A filter lacking either authorities or paths is treated as generic and skipped.
        if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
        if (resolveInfo.activityInfo == null) continue
        return true
      }
    } catch (e: RuntimeException) {
      // A failed query counts as no specialized handlers.
    }
    return false
  }

  /**
   * Reads both toolbar colors from theme attributes of the given context; buildCustomTabsIntent
   * catches any exception thrown here.
   */
  private fun getThemeColors(
    context: Context
  ): CustomTabColorSchemeParams {
    return CustomTabColorSchemeParams.Builder()
      .setToolbarColor(context.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimary))
      .setSecondaryToolbarColor(context.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconSpecial))
      .build()
  }

  private fun buildCustomTabsIntent(
    context: Context,
    customTabsSession: CustomTabsSession?,
    @AnimRes enterAnimation: Int? = null,
    @AnimRes exitAnimation: Int? = null
  ): CustomTabsIntent {
    // If reading colors from the caller's theme fails, the colors are read again from the app's
    // base theme wrapped around the same context.
    val colors = runCatching {
      getThemeColors(context)
    }.getOrElse {
      getThemeColors(ContextThemeWrapper(context, com.galrotro.android.ui.R.style.SgBaseAppTheme))
    }

    val intent = CustomTabsIntent.Builder(customTabsSession)
      .setShowTitle(true)
      .setUrlBarHidingEnabled(true)
      .setShareState(CustomTabsIntent.SHARE_STATE_ON)
      .setDefaultColorSchemeParams(colors)
      .setStartAnimations(
        context,
        enterAnimation ?: com.galrotro.android.ui.R.anim.sg_animation_appears_from_bottom,
        com.galrotro.android.ui.R.anim.sg_nothing
      )
      .setExitAnimations(
        context,
        com.galrotro.android.ui.R.anim.sg_nothing,
        exitAnimation ?: com.galrotro.android.ui.R.anim.sg_animation_disappears_to_bottom
      )
      .build()

    // Tells the opened page which app launched it, as an android-app URI whose authority is this
    // app's package name.
    intent.intent.putExtra(
      Intent.EXTRA_REFERRER,
      buildReferrerUri(context)
    )

    return intent
  }

  private fun buildReferrerUri(context: Context): Uri {
    return Uri.Builder()
      .scheme("android-app")
      .authority(context.packageName)
      .build()
  }
}
