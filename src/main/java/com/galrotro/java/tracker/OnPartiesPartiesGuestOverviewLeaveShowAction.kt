/*
 * Callback contract for showing the guest-overview leave view, with party, host, event, tickets
 * and display type.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesGuestOverviewLeaveShowAction {
  public fun onPartiesPartiesGuestOverviewLeaveShowAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType,
  )
}
