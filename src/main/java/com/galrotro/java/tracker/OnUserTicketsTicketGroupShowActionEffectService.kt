/*
 * Wraps the ticket group show tracking call in an oolong effect. The method captures its
 * arguments, and the injected callback fires only when the runtime runs the effect, dispatching
 * nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Wraps the injected [OnUserTicketsTicketGroupShowAction] callback in an oolong effect.
 */
class OnUserTicketsTicketGroupShowActionEffectService
@Inject
constructor(
  private val actionCallback: OnUserTicketsTicketGroupShowAction
) {

  @Suppress("RedundantSuspendModifier")
  fun <T> userTicketsTicketGroupShowEffect(
        eventId: Long,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String? = null,
        displayType: TsmEnumUserTicketsTicketGroupDisplayType? = null,
        viewMode: TsmEnumUserTicketsTicketGroupViewMode? = null,
        ticketType: String? = null,
        parentEventId: Long? = null
  ) = effect<T> {
    // eventId and quantity are both Long, so reordering either signature would swap them silently.
    actionCallback.onUserTicketsTicketGroupShowAction(
        eventId,
        quantity,
        ticketGroupId,
        domainSlug,
        displayType,
        viewMode,
        ticketType,
        parentEventId
    )
  }
}
