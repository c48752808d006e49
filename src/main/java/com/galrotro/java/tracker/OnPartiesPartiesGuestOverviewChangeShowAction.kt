package com.galrotro.java.tracker

/**
 * Callback reporting that the party change dialog was opened.
 */
interface OnPartiesPartiesGuestOverviewChangeShowAction {

    /**
     *
     *
     * The dialog to change the party on the party guest overview is triggered.
     *
     */
    fun onPartiesPartiesGuestOverviewChangeShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType
    )
}
