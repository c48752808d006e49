/*
 * Declares the single callback that
 * OnPartiesPartiesHostOverviewRemoveConfirmDismissActionEffectService forwards its seven arguments
 * to, and every parameter is required and non-null.
 */
package com.galrotro.java.tracker

/**
 * onPartiesPartiesHostOverviewRemoveConfirmDismissAction
 */
interface OnPartiesPartiesHostOverviewRemoveConfirmDismissAction {
  fun onPartiesPartiesHostOverviewRemoveConfirmDismissAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
  )
}
