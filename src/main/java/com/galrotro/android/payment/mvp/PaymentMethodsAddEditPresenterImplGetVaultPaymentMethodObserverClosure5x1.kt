/*
 * Stateless singleton for the vault path that, when invoked, switches the view into its adding
 * state.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure5x1 : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.setStateAdding()
    }
}
