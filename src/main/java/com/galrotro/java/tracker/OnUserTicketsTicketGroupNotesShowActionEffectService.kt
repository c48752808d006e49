/*
 * Defers a ticket group notes show tracking call into an oolong effect. The effect runs the
 * injected callback when it is executed and dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Wraps the injected [OnUserTicketsTicketGroupNotesShowAction] callback in an oolong effect.
 */
class OnUserTicketsTicketGroupNotesShowActionEffectService
@Inject
constructor(
  private val actionCallback: OnUserTicketsTicketGroupNotesShowAction
) {

  @Suppress("RedundantSuspendModifier")
  fun <T> userTicketsTicketGroupNotesShowEffect(
        eventId: Long,
        ticketGroupId: String,
        ticketType: String? = null,
        parentEventId: Long? = null
  ) = effect<T> {
    // Positional arguments must match the callback's parameter order.
    actionCallback.onUserTicketsTicketGroupNotesShowAction(
        eventId,
        ticketGroupId,
        ticketType,
        parentEventId
    )
  }
}
