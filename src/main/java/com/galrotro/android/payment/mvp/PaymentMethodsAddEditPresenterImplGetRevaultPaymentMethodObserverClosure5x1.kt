/*
 * Stateless singleton that, when invoked with the add/edit view, switches that view into its
 * updating state.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure5x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.setStateUpdating()
    }
}
