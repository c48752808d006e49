package com.belravel.nba.mobile.accounts

/**
 * The older name of the web page's store-ticket call (YL_STORE_TICKET): stores the session the
 * same way as ycSSOStoreTicket.
 */
class YLStoreTicketFlow(
    yticket: String?,
    yvalidSpan: String?,
    yinzID: String?,
    accountCreated: Boolean,
    lticket: String?,
    lvalidSpan: String?,
    webInterface: YCNativeWebInterface
) : SsoStoreTicketFlow(yticket, yvalidSpan, yinzID, accountCreated, lticket, lvalidSpan, webInterface)
