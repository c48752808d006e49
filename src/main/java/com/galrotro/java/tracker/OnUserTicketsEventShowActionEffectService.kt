/*
 * Defers a user-tickets event show report into an oolong Effect, so the injected callback runs
 * when the effect is executed, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsEventShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsEventShowAction,
) {
  public fun <T> userTicketsEventShowEffect(
    eventId: Long,
    totalTicketGroups: Long,
    numberOfPasses: Long,
    numberOfPendingTransfers: Long,
    numberOfActiveListings: Long,
    numberOfOrderStatuses: Long,
    domainSlug: String? = null,
    displayType: TsmEnumUserTicketsEventDisplayType? = null,
    sourceType: TsmEnumUserTicketsEventSourceType? = null
  ): Effect<T> = effect {
    // Arguments pass through unchanged and in order, and omitted optionals arrive as null; no
    // message is dispatched, so any T fits.
    actionCallback.onUserTicketsEventShowAction(eventId,
      totalTicketGroups,
      numberOfPasses,
      numberOfPendingTransfers,
      numberOfActiveListings,
      numberOfOrderStatuses,
      domainSlug,
      displayType,
      sourceType)
  }
}
