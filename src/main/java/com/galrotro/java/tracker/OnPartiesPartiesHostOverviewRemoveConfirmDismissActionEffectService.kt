/*
 * Defers a call to the injected OnPartiesPartiesHostOverviewRemoveConfirmDismissAction by wrapping
 * it in an oolong effect, so building the effect has no side effect and the callback runs each
 * time the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Effect service for [OnPartiesPartiesHostOverviewRemoveConfirmDismissAction].
 *
 * Invokes the [OnPartiesPartiesHostOverviewRemoveConfirmDismissAction].
 */
class OnPartiesPartiesHostOverviewRemoveConfirmDismissActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewRemoveConfirmDismissAction
) {

  /**
   * The effect dispatches nothing, so T only matches the caller's message type.
   */
  fun <T> partiesPartiesHostOverviewRemoveConfirmDismissEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
  ) = effect<T> {
    actionCallback.onPartiesPartiesHostOverviewRemoveConfirmDismissAction(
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
