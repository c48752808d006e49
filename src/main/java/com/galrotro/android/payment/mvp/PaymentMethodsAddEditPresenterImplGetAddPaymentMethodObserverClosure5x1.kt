/*
 * View action for an unknown add failure, calling the view's
 * onAddPaymentMethodNonSpreedlyUnknownError handler.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure5x1 : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.onAddPaymentMethodNonSpreedlyUnknownError()
  }
}
