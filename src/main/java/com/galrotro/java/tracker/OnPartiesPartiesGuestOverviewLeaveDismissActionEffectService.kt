/*
 * Wraps the leave-dismiss callback in an Oolong effect that forwards party, host, event, ticket
 * ids and leave display type when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnPartiesPartiesGuestOverviewLeaveDismissActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesGuestOverviewLeaveDismissAction,
) {
  public fun <T> partiesPartiesGuestOverviewLeaveDismissEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType,
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    // No message is dispatched, so the effect only reports.
    actionCallback.onPartiesPartiesGuestOverviewLeaveDismissAction(
      partyId,
      hostId,
      eventId,
      ticketIds,
      displayType,
    )
  }
}
