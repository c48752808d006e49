/*
 * Callback contract for dismissing the guest-overview leave view, using the leave-specific display
 * type enum.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesGuestOverviewLeaveDismissAction {
  public fun onPartiesPartiesGuestOverviewLeaveDismissAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType,
  )
}
