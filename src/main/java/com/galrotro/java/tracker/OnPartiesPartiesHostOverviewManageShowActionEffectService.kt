/*
 * Wraps the injected manage-show callback in an oolong Effect, deferring the tracking call until
 * the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewManageShowActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewManageShowAction
) {
  fun <T> partiesPartiesHostOverviewManageShowEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
  ): Effect<T> = effect {
    // The arguments pass through unchanged, and nothing is dispatched, so T stays unconstrained.
    actionCallback.onPartiesPartiesHostOverviewManageShowAction(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType)
  }
}
