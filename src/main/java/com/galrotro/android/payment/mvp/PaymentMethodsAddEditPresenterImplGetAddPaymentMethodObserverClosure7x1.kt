/*
 * Success action for adding a payment method: it tracks the addition, tells the view which card
 * and method were added, and then, when asDefault is set, also reports that method as the new
 * default.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.model.Card
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.api.model.response.PaymentMethodResponse

internal class PaymentMethodsAddEditPresenterImplGetAddPaymentMethodObserverClosure7x1(
  private val cardAndResponse: Pair<Card, PaymentMethodResponse>,
  private val asDefault: Boolean,
  private val presenter: PaymentMethodsAddEditPresenterImpl
) : (PaymentMethodsAddEditUIView) -> Unit {
  override fun invoke(view: PaymentMethodsAddEditUIView) {
    // Requires the response to hold a payment method with a token; a null in either throws
    // NullPointerException before the view is told anything.
    view.trackPaymentMethodAdded(
      cardAndResponse.second.paymentMethod!!.eligibleForRecoupment,
      cardAndResponse.second.paymentMethod!!.token!!
    )
    view.onPaymentMethodAdded(cardAndResponse.first, cardAndResponse.second.paymentMethod!!)
    if (asDefault) {
      // The default notice goes through presenter.sendToView rather than this view, and is
      // requested only after onPaymentMethodAdded has run.
      presenter.sendToView { onPaymentSetAsDefault(cardAndResponse.second.paymentMethod!!) }
    }
  }
}
