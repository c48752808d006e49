/*
 * Callback contract for dismissing the host cancel overview, carrying identifiers, quantity,
 * maximum quantity and a non-null display type.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewCancelDismissAction {
    public fun onPartiesPartiesHostOverviewCancelDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType
    )
}
