/*
 * Declares the manage-success callback with the same seven values the manage-show callback
 * receives.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesHostOverviewManageSuccessAction {
  fun onPartiesPartiesHostOverviewManageSuccessAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
  )
}
