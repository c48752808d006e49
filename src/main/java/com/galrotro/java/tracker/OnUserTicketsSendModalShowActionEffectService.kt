/*
 * Builds an Oolong effect that, when run, reports the send modal show with its four identifiers to
 * the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserTicketsSendModalShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsSendModalShowAction,
) {
  /**
   * Each run calls the callback again, and no message is dispatched.
   */
  public fun <T> userTicketsSendModalShowEffect(
    eventId: Long,
    ticketGroupId: String,
    ticketId: String,
    versionId: Long,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback.onUserTicketsSendModalShowAction(eventId, ticketGroupId, ticketId, versionId)
  }
}
