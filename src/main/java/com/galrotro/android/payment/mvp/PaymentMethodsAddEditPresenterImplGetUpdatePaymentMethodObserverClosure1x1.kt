/*
 * Captures recoupment eligibility, a token, an Int code and a message, and gives them to the
 * view's update-error tracking.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal class PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure1x1(
    private val eligibleForRecoupment: Boolean,
    private val token: String,
    private val code: Int,
    private val message: String,
) : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        // The Int code widens to Long with no loss, so 422 arrives as 422L.
        view.trackUpdatePaymentMethodError(eligibleForRecoupment, token, code.toLong(), message)
    }
}
