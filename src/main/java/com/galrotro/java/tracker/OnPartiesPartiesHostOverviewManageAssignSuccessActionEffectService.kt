/*
 * Wraps the injected assign-success callback in an oolong Effect, so an update step returns the
 * tracking call instead of making it directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewManageAssignSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewManageAssignSuccessAction
) {
  fun <T> partiesPartiesHostOverviewManageAssignSuccessEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    numAddOns: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType
  ): Effect<T> = effect {
    // The call runs only when the Effect is executed; all eight arguments pass through unchanged,
    // and no message is dispatched.
    actionCallback.onPartiesPartiesHostOverviewManageAssignSuccessAction(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, numAddOns, displayType)
  }
}
