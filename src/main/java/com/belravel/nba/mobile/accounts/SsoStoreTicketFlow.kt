package com.belravel.nba.mobile.accounts

import com.belravel.common.android.util.DLog

/**
 * Stores the session that the web sign-on page reports (ycSSOStoreTicket): the Yinz ticket, its
 * valid span and the yinz_id go to the account manager, which signs the user in with them when
 * they are new; the page is then given back the ticket the app now holds. The league ticket, when
 * the page sends one, is only logged: the account store keeps no league session.
 */
open class SsoStoreTicketFlow(
    private val yticket: String?,
    private val yvalidSpan: String?,
    private val yinzID: String?,
    private val accountCreated: Boolean,
    private val lticket: String?,
    private val lvalidSpan: String?,
    private val webInterface: YCNativeWebInterface
) {

    fun start() {
        DLog.v("Web|SSO", "Storing SSO ticket for yinz id: $yinzID, account created: $accountCreated")
        BelravelAccountManager.setYCAccountFromWebBridge(yticket, yvalidSpan, yinzID, accountCreated)

        if (!lticket.isNullOrEmpty()) {
            DLog.v("Web|SSO", "League ticket received, valid span: $lvalidSpan")
        }

        webInterface.getAppValidTicket()
    }
}
