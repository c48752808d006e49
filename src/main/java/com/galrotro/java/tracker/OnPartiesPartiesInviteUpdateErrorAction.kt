/*
 * Receiver for an error report: a code and a message are required, and every identifying value may
 * be absent.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesInviteUpdateErrorAction {
    /**
     * The null defaults declared here also bind every implementation, because an overriding
     * function cannot declare defaults of its own.
     */
    fun onPartiesPartiesInviteUpdateErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
    )
}
