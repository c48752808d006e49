/*
 * Wraps the injected assign-show callback in an oolong Effect, so an update step can return the
 * tracking call as a deferred side effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewManageAssignShowActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewManageAssignShowAction
) {
  fun <T> partiesPartiesHostOverviewManageAssignShowEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType
  ): Effect<T> = effect {
    // Building the Effect does not run this call; it runs only when the Effect is executed, and no
    // message is ever dispatched.
    actionCallback.onPartiesPartiesHostOverviewManageAssignShowAction(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType)
  }
}
