/*
 * Wraps an order status show report in an oolong Effect; the injected callback fires when the
 * effect executes, with arguments passed through unchanged and no message dispatched.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsOrderStatusShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsOrderStatusShowAction,
) {
  public fun <T> userTicketsOrderStatusShowEffect(
    eventId: Long,
    orderId: String,
    displayValue: String,
    parentEventId: Long? = null
  ): Effect<T> = effect {
    actionCallback.onUserTicketsOrderStatusShowAction(eventId,
      orderId,
      displayValue,
      parentEventId)
  }
}
