package com.galrotro.java.tracker

/**
 * Callback for user payment info edits.
 */
public interface OnUserPaymentInfoEditAction {
  /**
   * Callback handler for a user payment info edit.
   *
   * @param dataField The data field that was updated.
   * @param editType User payment info edit type -- i.e. the CTA that you interacted with that lead
   *   to the event.
   * @param isRecoupmentEligible Whether the payment method is eligible for recoupment.
   * @param paymentMethodToken The user's payment method token.
   * @param uiOrigin The UI that the user completed the flow in
   */
  public fun onUserPaymentInfoEditAction(
    dataField: TsmEnumUserPaymentInfoDataField,
    editType: TsmEnumUserPaymentInfoEditType,
    isRecoupmentEligible: Boolean? = null,
    paymentMethodToken: String? = null,
    uiOrigin: TsmEnumUserPaymentInfoUiOrigin? = null
  )
}
