package com.galrotro.java.tracker

/**
 * Send the action that the buyer dismissed the ticket claim dialog
 */
public interface OnPartiesPartiesInviteClaimDismissAction {
  /**
   * Takes ticketIds as one string rather than a list.
   */
  public fun onPartiesPartiesInviteClaimDismissAction(
      partyId: Long,
      hostId: Long,
      eventId: Long,
      ticketIds: String
  )
}
