package com.galrotro.java.tracker

/**
 * Fired when the remove menu item is tapped, before any confirm, dismiss, success or error action.
 * All fields are required and non-null.
 */
fun interface OnPartiesPartiesHostOverviewRemoveShowAction {
    /**
     * Action for when user taps on menu item to remove a ticket from party.
     * @param partyId A unique identifier for the party
     * @param hostId A unique identifier for the host
     * @param eventId A unique identifier for the event
     * @param ticketIds A unique identifier for the ticket(s)
     * @param quantity The quantity of the ticket
     * @param maxQuantity The maximum quantity of the ticket
     * @param displayType Display type for overview modal parties ticket remove
     */
    fun onPartiesPartiesHostOverviewRemoveShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType,
    )
}
