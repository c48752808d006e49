/*
 * Wraps the injected start-edit tracking callback in an oolong effect that update logic can
 * return.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnTransfersSummaryEditStartActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersSummaryEditStartAction,
) {
  /**
   * The callback runs only when the returned effect is executed; the dispatch argument is ignored,
   * so T can be any message type.
   */
  fun <T> transfersSummaryEditStartEffect(
    eventId: Long,
    itemType: TsmEnumTransfersSummaryEditItemType,
    ticketType: TsmEnumTransfersSummaryEditTicketType,
  ): Effect<T> = effect { _ ->
    actionCallback.onTransfersSummaryEditStartAction(
      eventId,
      itemType,
      ticketType
    )
  }
}
