/*
 * Callback contract for showing the host cancel overview. Unlike the dismiss contract, displayType
 * here is nullable and defaults to null.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewCancelShowAction {
    public fun onPartiesPartiesHostOverviewCancelShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType? = null
    )
}
