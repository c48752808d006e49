/*
 * Stateless singleton used on the update path that, when invoked, returns the view to its content
 * state.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure9x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.setStateContent()
    }
}
