/*
 * Receiver for the same four identifying values as the logged-in variant, in the same order.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesInviteLoggedOutShowAction {
    fun onPartiesPartiesInviteLoggedOutShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
    )
}
