/*
 * Turns a ticket-type selection into an Oolong effect that calls the injected callback and
 * dispatches no messages.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsTypeSelectActionEffectService @Inject constructor(
  private val actionCallback: OnIngestionsTypeSelectAction
) {
  fun <T : Any> ingestionsTypeSelectEffect(ticketType: TsmEnumIngestionsTypeTicketType) = effect<T> {
    actionCallback.onIngestionsTypeSelectAction(
      ticketType = ticketType
    )
  }
}
