/*
 * Wraps the ticket download callback in an Oolong effect that passes its arguments on when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserTicketsTicketDownloadActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsTicketDownloadAction,
) {
  /**
   * Argument order matches the callback's, a null ticketId is passed as is, and dispatch is
   * ignored.
   */
  public fun <T> userTicketsTicketDownloadEffect(
    eventId: Long,
    quantity: Long,
    ticketGroupId: String,
    displayType: TsmEnumUserTicketsTicketDisplayType? = null,
    domainSlug: String? = null,
    ticketId: String? = null,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback.onUserTicketsTicketDownloadAction(eventId, quantity, ticketGroupId, displayType, domainSlug, ticketId)
  }
}
