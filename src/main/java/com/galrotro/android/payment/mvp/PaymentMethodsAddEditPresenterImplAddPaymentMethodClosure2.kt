/*
 * Given a card and response pair, returns a Single that re-emits the unchanged pair, first setting
 * the response's payment method as default through the presenter when asDefault is true; if that
 * call fails, the Single fails and the pair is not emitted.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.model.Card
import com.galrotro.api.model.response.PaymentMethodResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class PaymentMethodsAddEditPresenterImplAddPaymentMethodClosure2(private val asDefault: Boolean,
                                              private val presenter: PaymentMethodsAddEditPresenterImpl) : (Pair<Card, PaymentMethodResponse>) -> SingleSource<out Pair<Card, PaymentMethodResponse>> {
  override fun invoke(cardResponse: Pair<Card, PaymentMethodResponse>): SingleSource<out Pair<Card, PaymentMethodResponse>> {
    // With no payment method in the response there is nothing to mark as default, so the default
    // call is skipped.
    val paymentMethod = cardResponse.second.paymentMethod ?: return Single.just(null)
    // Marks the new method as default first when requested, then passes the pair on
    return if (asDefault) presenter.paymentMethods.setDefaultPaymentMethod(paymentMethod).toSingle { cardResponse }
    else Single.just(cardResponse)
  }
}
