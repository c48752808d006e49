/*
 * Wraps a payment-edit error report in an oolong effect that, once executed, passes every argument
 * unchanged to the injected OnUserPaymentEditErrorAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPaymentEditErrorActionEffectService @Inject constructor(
  private val actionCallback: OnUserPaymentEditErrorAction
) {
  /**
   * Calling this only builds the effect, and the callback runs when the runtime executes it. The
   * block dispatches nothing, so T can simply match the caller's message type.
   */
  fun <T> userPaymentEditErrorEffect(
    editType: TsmEnumUserPaymentEditEditType,
    errorCode: Long,
    errorMessage: String,
    isRecoupmentEligible: Boolean? = null,
    paymentMethodToken: String? = null,
    uiOrigin: TsmEnumUserPaymentEditUiOrigin? = null
  ) = effect<T> {
    actionCallback.onUserPaymentEditErrorAction(
      editType = editType,
      errorCode = errorCode,
      errorMessage = errorMessage,
      isRecoupmentEligible = isRecoupmentEligible,
      paymentMethodToken = paymentMethodToken,
      uiOrigin = uiOrigin
    )
  }
}
