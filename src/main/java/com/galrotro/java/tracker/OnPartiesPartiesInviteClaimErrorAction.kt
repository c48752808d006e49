/*
 * Callback for invite claim errors; only errorCode and errorMessage are required, and every
 * context value defaults to null when unknown.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesInviteClaimErrorAction {
  public fun onPartiesPartiesInviteClaimErrorAction(
      errorCode: Long,
      errorMessage: String,
      partyId: Long? = null,
      hostId: Long? = null,
      eventId: Long? = null,
      ticketIds: String? = null,
      quantity: Long? = null,
      maxQuantity: Long? = null
  )
}
