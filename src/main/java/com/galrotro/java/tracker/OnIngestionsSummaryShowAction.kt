/*
 * Callback contract for the summary-show effect: only performerId and ticketType are required.
 */
package com.galrotro.java.tracker

interface OnIngestionsSummaryShowAction {
  fun onIngestionsSummaryShowAction(
    performerId: Long,
    ticketType: TsmEnumIngestionsSummaryTicketType,
    performerName: String? = null,
    quantity: Long? = null,
    row: String? = null,
    section: String? = null,
    totalEvents: Long? = null
  )
}
