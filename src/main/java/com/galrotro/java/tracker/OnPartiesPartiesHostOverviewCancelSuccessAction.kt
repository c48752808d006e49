/*
 * Callback contract for the cancel-success event; every argument is non-null, displayType
 * included, unlike in the cancel-show service.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewCancelSuccessAction {
    public fun onPartiesPartiesHostOverviewCancelSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType,
    )
}
