/*
 * Wraps the card show callback in an oolong effect, so an update step can schedule the call rather
 * than make it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserTicketsCardShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsCardShowAction,
) {

  /**
   * The arguments reach the callback in declaration order only when the effect runs. The dispatch
   * argument is ignored, so no message comes back.
   */
  fun <T> userTicketsCardShowEffect(
    type: String,
    cardId: String? = null,
    domainSlug: String? = null,
    eventId: Long? = null,
    listingId: String? = null,
    transferId: String? = null,
    orderId: String? = null,
    transferType: TsmEnumUserTicketsCardTransferType? = null,
    headerDisplayValue: String? = null,
    uiOrigin: TsmEnumUserTicketsCardUiOrigin? = null,
  ) = effect<T> { _ ->

    actionCallback.onUserTicketsCardShowAction(type, cardId, domainSlug, eventId, listingId, transferId, orderId,
      transferType, headerDisplayValue, uiOrigin)
  }
}
