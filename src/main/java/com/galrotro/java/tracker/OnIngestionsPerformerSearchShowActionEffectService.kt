/*
 * Wraps the performer-search show callback in an Oolong effect, so update logic can return the
 * call as a value instead of making it directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsPerformerSearchShowActionEffectService @Inject constructor(
  private val actionCallback: OnIngestionsPerformerSearchShowAction
) {
  /**
   * T only has to match the caller's message type, because the block never calls dispatch and so
   * produces no messages.
   */
  fun <T : Any> ingestionsPerformerSearchShowEffect(
    ticketType: TsmEnumIngestionsPerformerSearchTicketType
  ) = effect<T> {
    actionCallback.onIngestionsPerformerSearchShowAction(
      ticketType = ticketType
    )
  }
}
