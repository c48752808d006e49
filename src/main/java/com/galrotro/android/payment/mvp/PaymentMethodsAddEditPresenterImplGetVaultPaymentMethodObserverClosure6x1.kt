/*
 * Wraps a card and a payment method as one action on the add/edit view, which, when invoked,
 * passes both to onPaymentMethodVaulted.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.model.Card
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.api.model.checkout.PaymentMethod

internal class PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure6x1(
    private val card: Card,
    private val paymentMethod: PaymentMethod,
) : (PaymentMethodsAddEditUIView) -> Unit {

    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onPaymentMethodVaulted(
            card = card,
            paymentMethod = paymentMethod,
        )
    }
}
