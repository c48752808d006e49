/*
 * View action telling the view that revaulting a payment method failed with a network error.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetRevaultPaymentMethodObserverClosure3x1 : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.onRevaultPaymentMethodNetworkError()
  }
}
