/*
 * Pairs the card it was built with to each payment-method response it receives, so later steps
 * keep both the card and the server's reply.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.model.Card
import com.galrotro.api.model.response.PaymentMethodResponse

internal class PaymentMethodsAddEditPresenterImplAddPaymentMethodClosure(private val card: Card) : (PaymentMethodResponse) -> Pair<Card, PaymentMethodResponse> {
  override fun invoke(response: PaymentMethodResponse): Pair<Card, PaymentMethodResponse> {
    return card to response
  }
}
