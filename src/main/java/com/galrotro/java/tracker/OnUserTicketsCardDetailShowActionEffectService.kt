/*
 * Wraps the card-detail show callback in an oolong effect. When the runtime runs it, the four
 * arguments pass through unchanged and no message is dispatched.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserTicketsCardDetailShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsCardDetailShowAction,
) {

  fun <T> userTicketsCardDetailShowEffect(
    styleType: TsmEnumUserTicketsCardDetailStyleType,
    cardId: String,
    performerId: Long,
    domainSlug: String? = null,
  ) = effect<T> { _ ->
    actionCallback.onUserTicketsCardDetailShowAction(styleType, cardId, performerId, domainSlug)
  }
}
