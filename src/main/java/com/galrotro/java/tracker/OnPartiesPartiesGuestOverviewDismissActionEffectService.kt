/*
 * Turns a guest-overview dismissal into an Oolong effect that carries no quantity values; the
 * injected callback runs only when the returned effect executes.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnPartiesPartiesGuestOverviewDismissActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesGuestOverviewDismissAction,
) {
  public fun <T> partiesPartiesGuestOverviewDismissEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    displayType: TsmEnumPartiesPartiesGuestOverviewDisplayType,
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    // Dispatch is unused, so T can be any message type.
    actionCallback.onPartiesPartiesGuestOverviewDismissAction(
      partyId,
      hostId,
      eventId,
      ticketIds,
      displayType,
    )
  }
}
