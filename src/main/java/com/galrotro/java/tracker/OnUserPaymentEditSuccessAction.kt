package com.galrotro.java.tracker

/**
 * Callback for a successful user payment edit.
 */
public interface OnUserPaymentEditSuccessAction {
  /**
   * Callback handler for a successful user payment edit.
   *
   * @param editType User Payment Method Edit Type -- i.e. the CTA that you interacted with that
   * lead to the event.
   * @param isRecoupmentEligible Whether the payment method is eligible for recoupment.
   * @param paymentMethodToken Token that identifies the payment method.
   * @param uiOrigin The UI that the user completed the flow in
   */
  public fun onUserPaymentEditSuccessAction(
    editType: TsmEnumUserPaymentEditEditType,
    isRecoupmentEligible: Boolean,
    paymentMethodToken: String? = null,
    uiOrigin: TsmEnumUserPaymentEditUiOrigin? = null
  )
}
