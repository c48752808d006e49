/*
 * Declares the seat-edit callback: eventId, selectedTicketIds and ticketGroupId are required, and
 * the other parameters default to null.
 */
package com.galrotro.java.tracker

interface OnSellSeatEditAction {
    fun onSellSeatEditAction(
        eventId: Long,
        selectedTicketIds: String,
        ticketGroupId: String,
        domainSlug: String? = null,
        previousSelectedTicketsIds: String? = null,
        quantity: Long? = null,
        viewMode: TsmEnumSellSeatViewMode? = null
    )
}
