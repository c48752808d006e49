/*
 * Wraps a payment-edit success report in an oolong effect that, once executed, hands its arguments
 * unchanged to the injected OnUserPaymentEditSuccessAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPaymentEditSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnUserPaymentEditSuccessAction
) {
  /**
   * Unlike the error effect, this one requires isRecoupmentEligible. An omitted token or UI origin
   * reaches the callback as null.
   */
  fun <T> userPaymentEditSuccessEffect(
    editType: TsmEnumUserPaymentEditEditType,
    isRecoupmentEligible: Boolean,
    paymentMethodToken: String? = null,
    uiOrigin: TsmEnumUserPaymentEditUiOrigin? = null
  ) = effect<T> {
    actionCallback.onUserPaymentEditSuccessAction(
      editType = editType,
      isRecoupmentEligible = isRecoupmentEligible,
      paymentMethodToken = paymentMethodToken,
      uiOrigin = uiOrigin
    )
  }
}
