/*
 * Extension helpers on Activity that look up injected instances, find a view to host snackbars,
 * open deep links and browser links, and show error messages. Both showError overloads and the
 * default deep-link error handler place their snackbar through getSnackBarViewParent. That view is
 * the activity's own override if it provides one, then its content view, then the window decor
 * view. Deep-link launches pass only ActivityNotFoundException to an onError callback, which by
 * default shows the exception message in an error snackbar.
 */
package com.galrotro.android.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.core.net.toUri
import com.galrotro.android.contract.InstanceProvider
import com.galrotro.android.ui.R
import com.galrotro.android.ui.utilities.ViewUtils.makeErrorSnackbar
import com.galrotro.android.ui.view.SnackBarViewParentOverride
import com.galrotro.android.utilities.chrome.ChromeUtils.launchCustomTabsIntent

inline fun <reified T> Activity.findInstance(): T? {
    return (this as? InstanceProvider)?.provideInstance(T::class.java)
}
/**
 * Throws IllegalArgumentException naming the activity class when the activity isn't an
 * InstanceProvider or has no instance of T.
 */
inline fun <reified T> Activity.requireInstance(): T {
    return requireNotNull((this as? InstanceProvider)?.provideInstance(T::class.java)) { "Required instance was not found in $javaClass" }
}

fun Activity.getRootView(): View? {
    return findViewById<View>(android.R.id.content) ?: window?.decorView?.rootView
}

fun Activity.getSnackBarViewParent(): View {
    return (this as? SnackBarViewParentOverride)?.snackBarViewParent
        ?: getRootView()
        ?: window.decorView
}

/**
 * A null string becomes a null Uri, so nothing is launched.
 */
fun Activity.launchDeepLinkIntent(uriString: String?, onError: (Activity, Exception) -> Unit = defaultLaunchDeepLinkIntentOnError) {
    return launchDeepLinkIntent(uriString?.toUri(), onError)
}

fun Activity.launchDeepLinkIntent(uri: Uri?, onError: (Activity, Exception) -> Unit = defaultLaunchDeepLinkIntentOnError) {
    if (uri != null) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // For this scheme the intent is limited to the app's own package, so only that package
            // can resolve it.
            if (uri.scheme == "galrotro") {
                intent.setPackage(applicationContext.packageName)
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is caught here; any other exception from startActivity
            // propagates to the caller.
            onError(this, e)
        }
    }
}

fun Activity.launchLink(url: String, showError: (stringId: Int) -> Unit) {
    val uri = Uri.parse(url)
    // The error callback receives a string resource id rather than text, so the caller decides how
    // to display it.
    launchCustomTabsIntent(this, uri, null, onError = { showError(R.string.sg_error_no_browser) })
}

public fun Activity.showError(text: CharSequence) {
    makeErrorSnackbar(getSnackBarViewParent(), text, DURATION_ERROR_MESSAGE_MS)
        .show()
}

public fun Activity.showError(@StringRes stringId: Int) {
    showError(getString(stringId))
}

private const val DURATION_ERROR_MESSAGE_MS = 4000

/**
 * Shows the exception's localized message for the same duration that showError uses.
 */
val defaultLaunchDeepLinkIntentOnError: (Activity, Exception) -> Unit = { activity, e ->
    makeErrorSnackbar(activity.getSnackBarViewParent(), e.localizedMessage, DURATION_ERROR_MESSAGE_MS).show()
}
