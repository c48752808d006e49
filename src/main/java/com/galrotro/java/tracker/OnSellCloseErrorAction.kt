/*
 * Callback for a sell-close error: error code, message, listing and ticket group are required; the
 * rest default to null.
 */
package com.galrotro.java.tracker

interface OnSellCloseErrorAction {
    fun onSellCloseErrorAction(
        errorCode: Long,
        errorMessage: String,
        listingId: String,
        ticketGroupId: String,
        domainSlug: String? = null,
        eventId: Long? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellCloseViewMode? = null
    )
}
