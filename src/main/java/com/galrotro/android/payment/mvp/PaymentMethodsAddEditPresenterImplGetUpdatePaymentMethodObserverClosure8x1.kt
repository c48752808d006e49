/*
 * Captures a list of API errors on the update path and, on invoke, passes it to the view's revault
 * error handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetUpdatePaymentMethodObserverClosure8x1(
    private val errors: List<ApiError>
) : (PaymentMethodsAddEditUIView) -> Unit {
    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onRevaultPaymentMethodError(errors)
    }
}
