/*
 * Stateless singleton that, when invoked on the view, reports an update network error through its
 * own callback.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure4x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onUpdatePaymentMethodNetworkError()
    }
}
