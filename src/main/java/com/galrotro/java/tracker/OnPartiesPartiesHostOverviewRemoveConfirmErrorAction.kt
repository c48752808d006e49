/*
 * Declares the error callback, where only errorCode and errorMessage are required, every context
 * value defaults to null, and numAddOns appears only here among the shown callback interfaces.
 */
package com.galrotro.java.tracker

/**
 * onPartiesPartiesHostOverviewRemoveConfirmErrorAction
 */
interface OnPartiesPartiesHostOverviewRemoveConfirmErrorAction {
  fun onPartiesPartiesHostOverviewRemoveConfirmErrorAction(
    errorCode: Long,
    errorMessage: String,
    partyId: Long? = null,
    hostId: Long? = null,
    eventId: Long? = null,
    ticketIds: String? = null,
    quantity: Long? = null,
    maxQuantity: Long? = null,
    numAddOns: Long? = null,
    displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType? = null
  )
}
