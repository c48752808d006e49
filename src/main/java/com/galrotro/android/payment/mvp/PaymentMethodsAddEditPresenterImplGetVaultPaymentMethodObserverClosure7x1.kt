/*
 * Holds a list of API errors and, when invoked with the add/edit view, hands that same list to the
 * view's onVaultPaymentMethodError callback.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetVaultPaymentMethodObserverClosure7x1(
    private val errors: List<ApiError>,
) : (PaymentMethodsAddEditUIView) -> Unit {

    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onVaultPaymentMethodError(
            errors = errors,
        )
    }
}
