/*
 * Stateless singleton that, when invoked, calls the view's
 * onUpdatePaymentMethodNonSpreedlyUnknownError handler with no captured data.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure5x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onUpdatePaymentMethodNonSpreedlyUnknownError()
    }
}
