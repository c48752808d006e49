/*
 * Adapts the success-edit tracking callback into an oolong effect, forwarding every argument
 * unchanged, including a null isLinkRecipient when it is omitted.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnTransfersSummaryEditSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersSummaryEditSuccessAction,
) {
  /**
   * Building the effect records nothing; the callback fires when the runtime executes the effect,
   * and no message is dispatched.
   */
  fun <T> transfersSummaryEditSuccessEffect(
    eventId: Long,
    itemType: TsmEnumTransfersSummaryEditItemType,
    ticketType: TsmEnumTransfersSummaryEditTicketType,
    isLinkRecipient: Boolean? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onTransfersSummaryEditSuccessAction(
      eventId,
      itemType,
      ticketType,
      isLinkRecipient
    )
  }
}
