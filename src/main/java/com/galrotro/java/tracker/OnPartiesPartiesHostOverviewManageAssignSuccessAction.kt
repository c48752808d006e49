/*
 * Declares a callback taking party, host, event, tickets, quantities, an add-on count and the
 * assign display type.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesHostOverviewManageAssignSuccessAction {
  fun onPartiesPartiesHostOverviewManageAssignSuccessAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    numAddOns: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType
  )
}
