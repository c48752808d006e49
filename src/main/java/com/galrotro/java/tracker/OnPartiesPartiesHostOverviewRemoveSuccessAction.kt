package com.galrotro.java.tracker

/**
 * Success carries numAddOns as a required value, while the error action allows it to be null.
 * Callers must know the add-on count before reporting success.
 */
fun interface OnPartiesPartiesHostOverviewRemoveSuccessAction {
    /**
     * Action for when a ticket has been successfully removed from a party
     * @param partyId A unique identifier for the party
     * @param hostId A unique identifier for the host
     * @param eventId A unique identifier for the event
     * @param ticketIds A unique identifier for the ticket(s)
     * @param quantity The quantity of the ticket
     * @param maxQuantity The maximum quantity of the ticket
     * @param numAddOns Number of add-ons
     * @param displayType Display type for overview modal parties ticket remove
     */
    fun onPartiesPartiesHostOverviewRemoveSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        numAddOns: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType,
    )
}
