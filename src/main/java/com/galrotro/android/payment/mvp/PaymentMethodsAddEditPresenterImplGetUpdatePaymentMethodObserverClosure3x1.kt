/*
 * Captures a list of API errors and, on invoke, passes that same list to the view's update error
 * handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure3x1(
    private val errors: List<ApiError>
) : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onUpdatePaymentMethodError(errors)
    }
}
