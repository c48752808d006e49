package com.galrotro.java.tracker

/**
 * Callback reporting that the party change dialog was closed without changes.
 */
interface OnPartiesPartiesGuestOverviewChangeDismissAction {

    /**
     *
     *
     * The dialog to change the party on the party guest overview is dismissed without changes.
     *
     */
    fun onPartiesPartiesGuestOverviewChangeDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType
    )
}
