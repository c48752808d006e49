package com.galrotro.android.authorized_redirector

import android.net.Uri

interface AuthenticatedRedirector {
    /**
     * Request a single-use token, then redirect the user to the [uri] they initially provided,
     * along with the extra query parameter containing the token.
     *
     * [analyticsTarget] is used only for analytics, and is used to discern the situation in which
     * the redirect was launched. Add your own *static* strings to the [AuthenticatedRedirector]
     * companion so it can be used by both [AuthenticatedRedirector] and by your own analytics
     * logging plumbing.
     *
     * [queryParamName] is optional. It will be "jwt" by default, and you should only change
     * this if you know the name of the query param to change to.
     */
    fun loadAuthenticatedUri(
        uri: Uri,
        analyticsTarget: String,
        queryParamName: String = "jwt",
    )

    /**
     * Fixed analytics target values for loadAuthenticatedUri. The string value is what analytics
     * receives, so renaming a constant is fine but changing its value changes what gets logged.
     */
    companion object {
        const val ANALYTICS_TARGET_ACCOUNT_MANAGER = "account_manager"
        const val ANALYTICS_TARGET_CONNECTED_ACCOUNTS = "connected_accounts"
        const val ANALYTICS_TARGET_DELETE_ACCOUNT = "delete_account"
        const val ANALYTICS_TARGET_FACEBOOK_ACCOUNT_UPGRADE = "facebook_account_upgrade"
        const val ANALYTICS_TARGET_NATIVE_HELP_CENTER = "native_help_center"
        // The value differs from the constant's name; keep it as is so analytics logging stays
        // consistent.
        const val ANALYTICS_TARGET_SWAPS = "flex_tickets_return"
    }
}
