/*
 * Wraps the summary-show callback in an Oolong effect and passes every argument through unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsSummaryShowActionEffectService @Inject constructor(
  private val actionCallback: OnIngestionsSummaryShowAction
) {
  /**
   * These defaults mirror the interface's, so any detail the caller leaves out reaches the
   * callback as null.
   */
  fun <T : Any> ingestionsSummaryShowEffect(
    performerId: Long,
    ticketType: TsmEnumIngestionsSummaryTicketType,
    performerName: String? = null,
    quantity: Long? = null,
    row: String? = null,
    section: String? = null,
    totalEvents: Long? = null
  ) = effect<T> {
    // Named arguments keep same-typed values, such as the Long quantity and totalEvents, from
    // being swapped.
    actionCallback.onIngestionsSummaryShowAction(
      performerId = performerId,
      ticketType = ticketType,
      performerName = performerName,
      quantity = quantity,
      row = row,
      section = section,
      totalEvents = totalEvents
    )
  }
}
