/*
 * Stateless singleton that, when invoked on the view, calls its unauthorized handler and nothing
 * else.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure2x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onUnauthorized()
    }
}
