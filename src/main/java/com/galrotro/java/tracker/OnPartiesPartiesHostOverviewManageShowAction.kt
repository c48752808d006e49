/*
 * Declares a callback taking party, host, event, tickets, quantities and manage display type.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesHostOverviewManageShowAction {
  fun onPartiesPartiesHostOverviewManageShowAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
  )
}
