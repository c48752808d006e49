/*
 * Callback that receives the sell confirm dismiss event; implementations decide what to do with
 * the seven values passed in.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostSellConfirmDismissAction {
  public fun onPartiesPartiesHostSellConfirmDismissAction(
      partyId: Long,
      hostId: Long,
      eventId: Long,
      quantity: Long,
      maxQuantity: Long,
      ticketIds: String,
      displayType: TsmEnumPartiesPartiesHostSellConfirmDisplayType
  )
}
