/*
 * Turns the transfers-summary show tracking callback into an oolong effect, passing eventId,
 * ticketType and the optional status and uiOrigin straight through.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnTransfersSummaryShowActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersSummaryShowAction,
) {
  /**
   * The dispatch argument is ignored, so the effect emits no message and T can be any message
   * type.
   */
  fun <T> transfersSummaryShowEffect(
    eventId: Long,
    ticketType: TsmEnumTransfersSummaryTicketType,
    status: TsmEnumTransfersSummaryStatus? = null,
    uiOrigin: TsmEnumTransfersSummaryUiOrigin? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onTransfersSummaryShowAction(
      eventId,
      ticketType,
      status,
      uiOrigin
    )
  }
}
