/*
 * Builds an oolong Effect that forwards an order confirmation show report to the injected callback
 * when executed; no message is dispatched, so the effect suits any T.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsOrderConfirmationShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsOrderConfirmationShowAction,
) {
  public fun <T> userTicketsOrderConfirmationShowEffect(
    uiOrigin: TsmEnumUserTicketsOrderConfirmationUiOrigin,
    variant: TsmEnumUserTicketsOrderConfirmationVariant,
    eventId: Long,
    ticketGroupIds: String? = null
  ): Effect<T> = effect {
    actionCallback.onUserTicketsOrderConfirmationShowAction(uiOrigin,
      variant,
      eventId,
      ticketGroupIds)
  }
}
