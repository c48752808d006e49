/*
 * Adapts the success callback into an Oolong effect: the builder captures the seven arguments, and
 * the callback fires with them only once the runtime invokes the returned suspend function.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnPartiesPartiesGuestOverviewChangeSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesGuestOverviewChangeSuccessAction,
) {
  public fun <T> partiesPartiesGuestOverviewChangeSuccessEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType,
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    // Arguments pass through unchanged, and nothing is dispatched back.
    actionCallback.onPartiesPartiesGuestOverviewChangeSuccessAction(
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
