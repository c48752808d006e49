/*
 * Wraps the ticket list show callback in an Oolong effect that forwards its arguments when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserTicketsShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsShowAction,
) {
  /**
   * Counts pass through unchecked, so totalTicketGroups is not compared with the other three, and
   * a missing slug or mode arrives as null.
   */
  public fun <T> userTicketsShowEffect(
    pastTicketGroups: Long,
    pendingTicketGroups: Long,
    totalTicketGroups: Long,
    upcomingTicketGroups: Long,
    domainSlug: String? = null,
    viewMode: TsmEnumUserTicketsViewMode? = null,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback.onUserTicketsShowAction(pastTicketGroups, pendingTicketGroups, totalTicketGroups, upcomingTicketGroups, domainSlug, viewMode)
  }
}
