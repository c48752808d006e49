/*
 * Wraps a call to the injected OnPartiesPartiesHostOverviewRemoveConfirmErrorAction in an oolong
 * effect, so an update function can return a failure report as data and the runtime makes the call
 * later.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Effect service for [OnPartiesPartiesHostOverviewRemoveConfirmErrorAction].
 *
 * Invokes the [OnPartiesPartiesHostOverviewRemoveConfirmErrorAction].
 */
class OnPartiesPartiesHostOverviewRemoveConfirmErrorActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewRemoveConfirmErrorAction
) {

  /**
   * The defaults mirror the interface, so callers may pass only errorCode and errorMessage and
   * omit any context they lack.
   */
  fun <T> partiesPartiesHostOverviewRemoveConfirmErrorEffect(
    errorCode: Long,
    errorMessage: String,
    partyId: Long? = null,
    hostId: Long? = null,
    eventId: Long? = null,
    ticketIds: String? = null,
    quantity: Long? = null,
    maxQuantity: Long? = null,
    numAddOns: Long? = null,
    displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType? = null
  ) = effect<T> {
    // Nulls are forwarded as given, which leaves the callback to handle absent values.
    actionCallback.onPartiesPartiesHostOverviewRemoveConfirmErrorAction(
      errorCode = errorCode,
      errorMessage = errorMessage,
      partyId = partyId,
      hostId = hostId,
      eventId = eventId,
      ticketIds = ticketIds,
      quantity = quantity,
      maxQuantity = maxQuantity,
      numAddOns = numAddOns,
      displayType = displayType
    )
  }
}
