/*
 * Captures a list of API errors at construction and, on invoke, forwards that same list to the
 * view's vault error handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure2x1(
    private val errors: List<ApiError>
) : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onVaultPaymentMethodError(errors)
    }
}
