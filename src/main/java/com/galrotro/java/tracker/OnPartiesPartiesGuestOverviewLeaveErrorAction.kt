/*
 * Callback contract for a failed guest-overview leave: the error code and message are required,
 * while every context value may be null.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesGuestOverviewLeaveErrorAction {
  public fun onPartiesPartiesGuestOverviewLeaveErrorAction(
    errorCode: Long,
    errorMessage: String,
    partyId: Long? = null,
    hostId: Long? = null,
    eventId: Long? = null,
    ticketIds: String? = null,
    quantity: Long? = null,
    maxQuantity: Long? = null,
    displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType? = null,
  )
}
