/*
 * Holds a card, its prior token and a response, and on invoke hands all three to the view's
 * revault-success callback.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.model.Card
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.api.model.response.PaymentMethodResponse

internal class PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure6x1(
    private val card: Card,
    private val oldToken: String,
    private val paymentMethodResponse: PaymentMethodResponse
) : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        // The double-bang on paymentMethod throws when the closure runs, not when it is built, if
        // the response lacks one.
        view.onPaymentMethodRevaulted(card, oldToken, paymentMethodResponse.paymentMethod!!)
    }
}
