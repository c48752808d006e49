/*
 * Wraps an injected show-action callback in an Oolong effect, so guest-overview change values are
 * reported as a deferred side effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnPartiesPartiesGuestOverviewChangeShowActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesGuestOverviewChangeShowAction,
) {
  public fun <T> partiesPartiesGuestOverviewChangeShowEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType,
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    // This runs only when the effect is invoked; dispatch is never called, so no T message
    // follows.
    actionCallback.onPartiesPartiesGuestOverviewChangeShowAction(
      partyId,
      hostId,
      eventId,
      ticketIds,
      quantity,
      maxQuantity,
      displayType,
    )
  }
}
