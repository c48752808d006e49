/*
 * View action for a revault failure of no recognised kind, calling the view's unknown-error
 * handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure4x1 : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.onRevaultPaymentMethodUnknownError()
  }
}
