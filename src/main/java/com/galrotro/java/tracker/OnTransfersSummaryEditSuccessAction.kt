/*
 * Callback contract for recording a successful transfers-summary edit; isLinkRecipient may be
 * omitted and then defaults to null.
 */
package com.galrotro.java.tracker

interface OnTransfersSummaryEditSuccessAction {
  fun onTransfersSummaryEditSuccessAction(
    eventId: Long,
    itemType: TsmEnumTransfersSummaryEditItemType,
    ticketType: TsmEnumTransfersSummaryEditTicketType,
    isLinkRecipient: Boolean? = null,
  )
}
