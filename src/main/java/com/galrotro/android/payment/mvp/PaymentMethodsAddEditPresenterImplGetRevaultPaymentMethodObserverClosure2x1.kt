/*
 * View action that passes the captured list of API errors from a failed revault to the view's
 * revault error handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.domain.common.model.error.ApiError

internal class PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure2x1(val errors: List<ApiError>) : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.onRevaultPaymentMethodError(errors)
  }
}
