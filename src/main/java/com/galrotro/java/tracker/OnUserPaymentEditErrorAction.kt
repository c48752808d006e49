package com.galrotro.java.tracker

/**
 * App Action for OnUserPaymentEditErrorAction events.
 *
 * This is used to call an SDK method
 * implemented by the host application.
 */
public interface OnUserPaymentEditErrorAction {
    /**
     * Triggered when an error occurs with the user's payment edit submission attempt.
     *
     * @param editType (PaymentEditEditType)
     * @param errorCode (ErrorCode)
     * @param errorMessage (ErrorMessage)
     * @param isRecoupmentEligible (IsRecoupmentEligible)
     * @param paymentMethodToken (PaymentMethodToken)
     * @param uiOrigin (UiOrigin)
     */
    public fun onUserPaymentEditErrorAction(
        editType: TsmEnumUserPaymentEditEditType,
        errorCode: Long,
        errorMessage: String,
        isRecoupmentEligible: Boolean? = null,
        paymentMethodToken: String? = null,
        uiOrigin: TsmEnumUserPaymentEditUiOrigin? = null,
    )
}
