/*
 * Declares the callback that an injected effect service invokes to report a created party with its
 * tickets, quantities and display type.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesCreationSuccessAction {

    /**
     *
     *
     * The party has been created successfully.
     *
     */
    fun onPartiesPartiesCreationSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesCreationDisplayType
    )
}
