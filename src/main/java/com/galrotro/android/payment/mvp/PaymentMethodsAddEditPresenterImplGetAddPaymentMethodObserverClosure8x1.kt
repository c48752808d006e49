/*
 * View action in the add-payment-method flow that passes the captured API errors to the view's
 * revault error handler, not its add error handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure8x1(val errors: List<ApiError>) : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.onRevaultPaymentMethodError(errors)
  }
}
