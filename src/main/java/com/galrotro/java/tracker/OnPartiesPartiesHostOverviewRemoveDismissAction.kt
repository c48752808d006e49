package com.galrotro.java.tracker

/**
 * As a fun interface it can be given as a lambda. This lets a test or a no-op tracker be injected
 * without declaring a class.
 */
fun interface OnPartiesPartiesHostOverviewRemoveDismissAction {
    /**
     * Action for when user dismisses the modal to remove a ticket from party
     * @param partyId A unique identifier for the party
     * @param hostId A unique identifier for the host
     * @param eventId A unique identifier for the event
     * @param ticketIds A unique identifier for the ticket(s)
     * @param quantity The quantity of the ticket
     * @param maxQuantity The maximum quantity of the ticket
     * @param displayType Display type for overview modal parties ticket remove dismiss modal
     */
    fun onPartiesPartiesHostOverviewRemoveDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType,
    )
}
