/*
 * Wraps a payment load report in an oolong effect that, once executed, passes its arguments
 * unchanged to the injected OnUserPaymentLoadAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPaymentLoadActionEffectService @Inject constructor(
  private val actionCallback: OnUserPaymentLoadAction
) {
  /**
   * Only editType is required, and the other five default to null. Because every argument is
   * passed by name, the callback sees exactly what the caller gave, or null.
   */
  fun <T> userPaymentLoadEffect(
    editType: TsmEnumUserPaymentEditType,
    paymentMethodToken: String? = null,
    isAffirmEligible: Boolean? = null,
    isRecoupmentEligible: Boolean? = null,
    uiOrigin: TsmEnumUserPaymentUiOrigin? = null,
    eventId: Long? = null
  ) = effect<T> {
    actionCallback.onUserPaymentLoadAction(
      editType = editType,
      paymentMethodToken = paymentMethodToken,
      isAffirmEligible = isAffirmEligible,
      isRecoupmentEligible = isRecoupmentEligible,
      uiOrigin = uiOrigin,
      eventId = eventId
    )
  }
}
