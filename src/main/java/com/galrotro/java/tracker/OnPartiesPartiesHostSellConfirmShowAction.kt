/*
 * Callback for the sell confirm show event, taking the same seven values as its dismiss
 * counterpart.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostSellConfirmShowAction {
  public fun onPartiesPartiesHostSellConfirmShowAction(
      partyId: Long,
      hostId: Long,
      eventId: Long,
      quantity: Long,
      maxQuantity: Long,
      ticketIds: String,
      displayType: TsmEnumPartiesPartiesHostSellConfirmDisplayType
  )
}
