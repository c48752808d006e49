/*
 * Declares the callback that OnPartiesPartiesHostOverviewRemoveConfirmShowActionEffectService
 * calls, and it takes the same seven required values as the dismiss and success callbacks.
 */
package com.galrotro.java.tracker

/**
 * onPartiesPartiesHostOverviewRemoveConfirmShowAction
 */
interface OnPartiesPartiesHostOverviewRemoveConfirmShowAction {
  fun onPartiesPartiesHostOverviewRemoveConfirmShowAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
  )
}
