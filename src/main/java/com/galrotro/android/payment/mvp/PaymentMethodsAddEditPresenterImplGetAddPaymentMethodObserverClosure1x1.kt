/*
 * View action that reports an add-payment-method error code and message to the view's tracking,
 * widening the Int code to Long.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal class PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure1x1(val code: Int, val message: String) : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.trackAddPaymentMethodError(code.toLong(), message)
  }
}
