/*
 * Callback for a sell-close submit; only listing and ticket group are required, and domainSlug is
 * an enum.
 */
package com.galrotro.java.tracker

interface OnSellCloseSubmitAction {
    fun onSellCloseSubmitAction(
        listingId: String,
        ticketGroupId: String,
        domainSlug: TsmEnumSellCloseDomainSlug? = null,
        eventId: Long? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellCloseViewMode? = null
    )
}
