/*
 * Wraps the injected dismiss callback in an oolong Effect, so the tracking call happens only when
 * the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewManageDismissActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewManageDismissAction
) {
  fun <T> partiesPartiesHostOverviewManageDismissEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
  ): Effect<T> = effect {
    // The arguments pass through unchanged, and nothing is dispatched, so T stays unconstrained.
    actionCallback.onPartiesPartiesHostOverviewManageDismissAction(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType)
  }
}
