/*
 * Wraps an order details show report in an oolong Effect; the callback fires when the effect
 * executes, not when it is constructed, and no message is dispatched.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsOrderDetailsShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsOrderDetailsShowAction,
) {
  public fun <T> userTicketsOrderDetailsShowEffect(
    eventId: Long,
    orderId: String,
    displayValue: String,
    parentEventId: Long? = null
  ): Effect<T> = effect {
    actionCallback.onUserTicketsOrderDetailsShowAction(eventId, orderId, displayValue, parentEventId)
  }
}
