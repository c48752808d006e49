/*
 * Declares the dismiss callback, which takes the manage display type rather than the assign one.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesHostOverviewManageDismissAction {
  fun onPartiesPartiesHostOverviewManageDismissAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
  )
}
