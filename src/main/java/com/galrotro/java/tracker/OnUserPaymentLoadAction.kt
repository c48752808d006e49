package com.galrotro.java.tracker

/**
 * Callback for user payment load events.
 */
public interface OnUserPaymentLoadAction {
  /**
   * Callback handler for a user payment load.
   *
   * @param editType User Payment Method Edit Type
   * @param paymentMethodToken Token that identifies a payment method.
   * @param isAffirmEligible Flag that indicates if the payment method is Affirm eligible.
   * @param isRecoupmentEligible Whether the payment method is eligible for recoupment.
   * @param uiOrigin The UI that the user completed the flow in.
   * @param eventId The ID of the event.
   */
  public fun onUserPaymentLoadAction(
    editType: TsmEnumUserPaymentEditType,
    paymentMethodToken: String? = null,
    isAffirmEligible: Boolean? = null,
    isRecoupmentEligible: Boolean? = null,
    uiOrigin: TsmEnumUserPaymentUiOrigin? = null,
    eventId: Long? = null
  )
}
