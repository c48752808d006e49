/*
 * Wraps the injected error callback in an oolong Effect, so an update step can return the tracking
 * call as a deferred side effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnPartiesPartiesHostOverviewManageErrorActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewManageErrorAction
) {
  fun <T> partiesPartiesHostOverviewManageErrorEffect(
    errorCode: Long,
    errorMessage: String,
    partyId: Long? = null,
    hostId: Long? = null,
    eventId: Long? = null,
    ticketIds: String? = null,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType? = null
  ): Effect<T> = effect {
    // Context values the caller left out arrive here as null and pass through unchanged; nothing
    // is dispatched.
    actionCallback.onPartiesPartiesHostOverviewManageErrorAction(errorCode, errorMessage, partyId, hostId, eventId, ticketIds, displayType)
  }
}
