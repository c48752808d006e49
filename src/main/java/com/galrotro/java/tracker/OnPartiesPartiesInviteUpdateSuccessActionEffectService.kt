/*
 * Wraps the injected invite-update-success callback in an oolong effect, so the call happens only
 * when the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnPartiesPartiesInviteUpdateSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesInviteUpdateSuccessAction
) {
  /**
   * T is free because the effect body never dispatches a message back.
   */
  fun <T> partiesPartiesInviteUpdateSuccessEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long
  ) = effect<T> {
      actionCallback.onPartiesPartiesInviteUpdateSuccessAction(
          partyId = partyId,
          hostId = hostId,
          eventId = eventId,
          ticketIds = ticketIds,
          quantity = quantity,
          maxQuantity = maxQuantity
      )
  }
}
