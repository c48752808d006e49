/*
 * Applies a successful update response to the view by recording tracking first, then delivering
 * the updated card.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.utilities.CardUtil
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.api.model.response.PaymentMethodResponse

internal class PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure7x1(
    private val paymentMethodResponse: PaymentMethodResponse,
    private val token: String,
) : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        // paymentMethod is force-unwrapped at each use, so a null one throws here before the view
        // sees either call.
        view.trackPaymentMethodUpdated(paymentMethodResponse.paymentMethod!!.eligibleForRecoupment, token)
        // The card is derived through CardUtil from the same payment method that is passed
        // alongside it.
        view.onPaymentMethodUpdated(
            CardUtil.toCardWithVerificationCode(paymentMethodResponse.paymentMethod!!),
            paymentMethodResponse.paymentMethod!!
        )
    }
}
