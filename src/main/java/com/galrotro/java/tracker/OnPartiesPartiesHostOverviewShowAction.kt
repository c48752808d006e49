package com.galrotro.java.tracker

/**
 * The overview show action takes no quantities. It uses its own display type enum, separate from
 * the remove enums.
 */
fun interface OnPartiesPartiesHostOverviewShowAction {
    /**
     * Action for the user being shown the overview of parties host
     * @param partyId A unique identifier for the party
     * @param hostId A unique identifier for the host
     * @param eventId A unique identifier for the event
     * @param ticketIds A unique identifier for the ticket(s)
     * @param displayType Display type for the overview of parties host
     */
    fun onPartiesPartiesHostOverviewShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostOverviewDisplayType,
    )
}
