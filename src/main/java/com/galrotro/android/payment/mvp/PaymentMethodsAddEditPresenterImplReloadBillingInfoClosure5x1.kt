/*
 * Keeps an optional payment method to prefill from and, when invoked with the add/edit view,
 * reports a billing info failure through onBillingInfoError, passing that value even when null.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.api.model.checkout.PaymentMethod

internal class PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure5x1(
    private val prefillFromPaymentMethod: PaymentMethod?,
) : (PaymentMethodsAddEditUIView) -> Unit {

    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onBillingInfoError(
            prefillFromPaymentMethod = prefillFromPaymentMethod,
        )
    }
}
