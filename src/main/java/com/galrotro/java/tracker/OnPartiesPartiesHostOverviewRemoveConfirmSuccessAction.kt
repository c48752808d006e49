/*
 * Declares the success callback for the remove-confirm display, which takes the same seven
 * required non-null values as the show and dismiss callbacks.
 */
package com.galrotro.java.tracker

/**
 * onPartiesPartiesHostOverviewRemoveConfirmSuccessAction
 */
interface OnPartiesPartiesHostOverviewRemoveConfirmSuccessAction {
  fun onPartiesPartiesHostOverviewRemoveConfirmSuccessAction(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
  )
}
