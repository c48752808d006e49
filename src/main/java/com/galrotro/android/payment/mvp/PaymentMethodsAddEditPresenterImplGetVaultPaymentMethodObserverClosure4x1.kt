/*
 * Stateless singleton that, when invoked, calls the view's
 * onVaultPaymentMethodNonSpreedlyUnknownError handler with no captured data.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure4x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onVaultPaymentMethodNonSpreedlyUnknownError()
    }
}
