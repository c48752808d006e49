/*
 * View action that hands the captured list of API errors from adding a payment method to the
 * view's add error handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure3x1(val errors: List<ApiError>) : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.onAddPaymentMethodError(errors)
  }
}
