/*
 * View action that puts the view into its adding state; it holds no data, so one shared instance
 * serves every call.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure6x1 : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    view.setStateAdding()
  }
}
