/*
 * Captures a list of API errors at construction and forwards that same list to the view's revault
 * error handler on invoke.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure7x1(
    private val errors: List<ApiError>
) : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onRevaultPaymentMethodError(errors)
    }
}
