/*
 * Callback for a sell-close success, keyed by listing and ticket group; domainSlug is a plain
 * string here.
 */
package com.galrotro.java.tracker

interface OnSellCloseSuccessAction {
    fun onSellCloseSuccessAction(
        listingId: String,
        ticketGroupId: String,
        domainSlug: String? = null,
        eventId: Long? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellCloseViewMode? = null
    )
}
