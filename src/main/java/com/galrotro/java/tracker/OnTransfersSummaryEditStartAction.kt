/*
 * Callback contract for starting a transfers-summary edit; all three parameters are required.
 */
package com.galrotro.java.tracker

public interface OnTransfersSummaryEditStartAction {
  public fun onTransfersSummaryEditStartAction(
    eventId: Long,
    itemType: TsmEnumTransfersSummaryEditItemType,
    ticketType: TsmEnumTransfersSummaryEditTicketType,
  )
}
