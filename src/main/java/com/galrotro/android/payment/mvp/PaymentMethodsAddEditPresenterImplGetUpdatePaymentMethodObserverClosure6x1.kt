/*
 * Stateless singleton used on the update path that, when invoked, switches the view into its
 * updating state.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure6x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.setStateUpdating()
    }
}
