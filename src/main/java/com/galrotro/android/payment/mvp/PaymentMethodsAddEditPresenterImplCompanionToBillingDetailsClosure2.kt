/*
 * Maps a payment method's name and address fields one-to-one into BillingDetails; the only renamed
 * field is postalCode, which becomes zip.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.BillingDetails
import com.galrotro.api.model.checkout.PaymentMethod

internal object PaymentMethodsAddEditPresenterImplCompanionToBillingDetailsClosure2 : (PaymentMethod) -> BillingDetails {
  /**
   * Values are passed through unchanged, with no trimming or validation.
   */
  override fun invoke(paymentMethod: PaymentMethod): BillingDetails = BillingDetails(
    firstName = paymentMethod.firstName,
    lastName = paymentMethod.lastName,
    address1 = paymentMethod.address1,
    address2 = paymentMethod.address2,
    city = paymentMethod.city,
    state = paymentMethod.state,
    zip = paymentMethod.postalCode,
    country = paymentMethod.country
  )
}
