/*
 * Declares the receiver that the matching effect service calls with six values, all of them
 * required.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesInviteClaimSuccessAction {
    fun onPartiesPartiesInviteClaimSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
    )
}
