/*
 * Receiver for four identifying values; unlike the claim-success receiver, it takes no quantities.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesInviteLoggedInShowAction {
    fun onPartiesPartiesInviteLoggedInShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
    )
}
