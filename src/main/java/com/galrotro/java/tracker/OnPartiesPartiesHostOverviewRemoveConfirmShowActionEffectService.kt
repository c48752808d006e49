/*
 * Builds an oolong effect that passes its seven arguments to the injected
 * OnPartiesPartiesHostOverviewRemoveConfirmShowAction when the runtime executes it, and creating
 * the effect calls nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Effect service for [OnPartiesPartiesHostOverviewRemoveConfirmShowAction].
 *
 * Invokes the [OnPartiesPartiesHostOverviewRemoveConfirmShowAction].
 */
class OnPartiesPartiesHostOverviewRemoveConfirmShowActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewRemoveConfirmShowAction
) {

  /**
   * The arguments are captured when the effect is built, so later runs reuse those values, and
   * because no message is dispatched T is unconstrained.
   */
  fun <T> partiesPartiesHostOverviewRemoveConfirmShowEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
  ) = effect<T> {
    actionCallback.onPartiesPartiesHostOverviewRemoveConfirmShowAction(
      partyId = partyId,
      hostId = hostId,
      eventId = eventId,
      ticketIds = ticketIds,
      quantity = quantity,
      maxQuantity = maxQuantity,
      displayType = displayType
    )
  }
}
