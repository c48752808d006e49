/*
 * Wraps a payment-info edit report in an oolong effect that, once executed, forwards the edited
 * data field and the other arguments unchanged to the injected OnUserPaymentInfoEditAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPaymentInfoEditActionEffectService @Inject constructor(
  private val actionCallback: OnUserPaymentInfoEditAction
) {
  /**
   * The block dispatches no message, so T is unconstrained. Omitted optional values reach the
   * callback as null.
   */
  fun <T> userPaymentInfoEditEffect(
    dataField: TsmEnumUserPaymentInfoDataField,
    editType: TsmEnumUserPaymentInfoEditType,
    isRecoupmentEligible: Boolean? = null,
    paymentMethodToken: String? = null,
    uiOrigin: TsmEnumUserPaymentInfoUiOrigin? = null
  ) = effect<T> {
    actionCallback.onUserPaymentInfoEditAction(
      dataField = dataField,
      editType = editType,
      isRecoupmentEligible = isRecoupmentEligible,
      paymentMethodToken = paymentMethodToken,
      uiOrigin = uiOrigin
    )
  }
}
