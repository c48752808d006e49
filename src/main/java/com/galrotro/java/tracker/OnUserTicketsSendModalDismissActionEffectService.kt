/*
 * Wraps the send modal dismiss callback in an Oolong effect that passes the four identifiers on
 * unchanged when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserTicketsSendModalDismissActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsSendModalDismissAction,
) {
  /**
   * T can be any message type because dispatch is never used.
   */
  public fun <T> userTicketsSendModalDismissEffect(
    eventId: Long,
    ticketGroupId: String,
    ticketId: String,
    versionId: Long,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback.onUserTicketsSendModalDismissAction(eventId, ticketGroupId, ticketId, versionId)
  }
}
