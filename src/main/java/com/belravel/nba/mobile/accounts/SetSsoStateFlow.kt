package com.belravel.nba.mobile.accounts

import com.belravel.common.android.util.DLog

/**
 * Takes the user state that the web sign-on page sets (ycSSOSetState): its ticket, valid span and
 * yinz_id are handed to the account manager, which signs the user in with a new ticket; the page
 * is then given back the ticket the app now holds.
 */
class SetSsoStateFlow(
    private val validSpan: String?,
    private val ticket: String?,
    private val yinzId: String?,
    private val accountCreated: Boolean,
    private val webInterface: YCNativeWebInterface
) {

    fun start() {
        DLog.v("Web|SSO", "Setting SSO state for yinz id: $yinzId, account created: $accountCreated")
        BelravelAccountManager.setYCAccountFromWebBridge(ticket, validSpan, yinzId, accountCreated)
        webInterface.getAppValidTicket()
    }
}
