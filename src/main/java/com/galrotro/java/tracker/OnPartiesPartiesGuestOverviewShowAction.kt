/*
 * Callback contract for the guest overview show event, invoked through its matching effect
 * service.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesGuestOverviewShowAction {
    public fun onPartiesPartiesGuestOverviewShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesGuestOverviewDisplayType
    )
}
