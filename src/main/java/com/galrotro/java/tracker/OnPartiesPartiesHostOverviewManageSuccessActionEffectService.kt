/*
 * Turns a call to the injected OnPartiesPartiesHostOverviewManageSuccessAction into an oolong
 * effect, so the call runs only when the runtime executes the returned effect, not when it is
 * built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Effect service for [OnPartiesPartiesHostOverviewManageSuccessAction].
 *
 * Invokes the [OnPartiesPartiesHostOverviewManageSuccessAction].
 */
class OnPartiesPartiesHostOverviewManageSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnPartiesPartiesHostOverviewManageSuccessAction
) {

  /**
   * T is free because the block never dispatches a message, and every argument is forwarded
   * unchanged by name.
   */
  fun <T> partiesPartiesHostOverviewManageSuccessEffect(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
  ) = effect<T> {
    actionCallback.onPartiesPartiesHostOverviewManageSuccessAction(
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
