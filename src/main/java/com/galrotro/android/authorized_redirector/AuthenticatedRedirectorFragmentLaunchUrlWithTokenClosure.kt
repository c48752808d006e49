package com.galrotro.android.authorized_redirector

import android.content.Intent
import android.net.Uri

import com.galrotro.android.ui.R
import com.galrotro.android.utilities.chrome.ChromeUtils

/**
 * Invoked with the single-use token; appends it to redirectTo under the fragment's configured
 * parameter name and opens the result.
 */
internal class AuthenticatedRedirectorFragmentLaunchUrlWithTokenClosure(
    private val redirectTo: Uri,
    private val fragment: AuthenticatedRedirectorFragment,
) : (String) -> Unit {
    override fun invoke(singleUseToken: String) {
        val uri = redirectTo
            .buildUpon()
            .appendQueryParameter(fragment.state.paramName, singleUseToken)
            .build()

        // Either launch a custom tabs intent, or open the redirect with a view intent
        if (fragment.state.useCustomTab) {
            val context = fragment.requireContext()
            if (ChromeUtils.launchCustomTabsIntent(
                    context,
                    uri,
                    null,
                    R.anim.sg_fade_in,
                    R.anim.sg_fade_out,
                )
            ) {
                // pageLaunched is set only after a successful launch; on failure the fragment stays
                // and shows the error instead.
                fragment.fragmentState = fragment.state.copy(pageLaunched = true)
            } else {
                // A false return from launchCustomTabsIntent carries no exception, so one is made
                // up to reuse the same error path.
                fragment.displayError()(RuntimeException("Launch failed"))
            }
        } else {
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                fragment.fragmentState = fragment.state.copy(pageLaunched = true)
            } catch (throwable: Throwable) {
                fragment.displayError()(throwable)
            }
        }
    }
}
