/*
 * Builds an Oolong effect that reports a failed guest-overview leave; callers may pass just the
 * error code and message and leave the seven context values null.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnPartiesPartiesGuestOverviewLeaveErrorActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesGuestOverviewLeaveErrorAction,
) {
  public fun <T> partiesPartiesGuestOverviewLeaveErrorEffect(
    errorCode: Long,
    errorMessage: String,
    partyId: Long? = null,
    hostId: Long? = null,
    eventId: Long? = null,
    ticketIds: String? = null,
    quantity: Long? = null,
    maxQuantity: Long? = null,
    displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType? = null,
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    // All nine values pass explicitly, so nulls reach the callback unchanged when the effect runs.
    actionCallback.onPartiesPartiesGuestOverviewLeaveErrorAction(
      errorCode,
      errorMessage,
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
