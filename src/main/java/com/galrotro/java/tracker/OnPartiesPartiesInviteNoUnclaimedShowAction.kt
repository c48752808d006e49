/*
 * Receiver for the same four identifying values, taking no quantities and no error details.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesInviteNoUnclaimedShowAction {
    fun onPartiesPartiesInviteNoUnclaimedShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
    )
}
