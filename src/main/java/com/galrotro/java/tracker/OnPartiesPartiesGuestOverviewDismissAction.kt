/*
 * Callback contract for a guest-overview dismissal, receiving party, host, event, ticket ids and
 * display type.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesGuestOverviewDismissAction {
  public fun onPartiesPartiesGuestOverviewDismissAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    displayType: TsmEnumPartiesPartiesGuestOverviewDisplayType,
  )
}
