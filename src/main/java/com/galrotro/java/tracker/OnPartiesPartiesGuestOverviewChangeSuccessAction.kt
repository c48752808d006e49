/*
 * Callback contract that receives seven values describing a successful guest-overview change,
 * called by the matching effect service.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesGuestOverviewChangeSuccessAction {
  public fun onPartiesPartiesGuestOverviewChangeSuccessAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType,
  )
}
