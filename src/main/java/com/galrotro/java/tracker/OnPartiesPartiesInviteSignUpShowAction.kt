/*
 * Receiver for the same four identifying values as the other show variants, in the same order.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesInviteSignUpShowAction {
    fun onPartiesPartiesInviteSignUpShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
    )
}
