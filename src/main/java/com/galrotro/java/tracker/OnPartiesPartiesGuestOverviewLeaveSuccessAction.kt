/*
 * Callback contract invoked through the leave success effect service, carrying party, event and
 * ticket identifiers together with the quantity figures.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesGuestOverviewLeaveSuccessAction {
    public fun onPartiesPartiesGuestOverviewLeaveSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType
    )
}
