/*
 * Callback contract for recording that a transfers summary was shown; status and uiOrigin are
 * optional and default to null.
 */
package com.galrotro.java.tracker

interface OnTransfersSummaryShowAction {
  fun onTransfersSummaryShowAction(
    eventId: Long,
    ticketType: TsmEnumTransfersSummaryTicketType,
    status: TsmEnumTransfersSummaryStatus? = null,
    uiOrigin: TsmEnumTransfersSummaryUiOrigin? = null,
  )
}
