/*
 * Receiver taking the same six required values, in the same order, as the claim-success receiver.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesInviteUpdateSuccessAction {
    fun onPartiesPartiesInviteUpdateSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
    )
}
