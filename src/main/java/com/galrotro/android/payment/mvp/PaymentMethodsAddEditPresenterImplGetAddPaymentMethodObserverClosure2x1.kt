/*
 * View action for the add-payment-method flow that tells the view the user is unauthorized.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure2x1 : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.onUnauthorized()
  }
}
