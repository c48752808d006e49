/*
 * Builds billing details from a user, filling only first and last name; the other BillingDetails
 * fields keep their constructor defaults.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.BillingDetails
import com.galrotro.domain.common.model.user.AuthUser

internal object PaymentMethodsAddEditPresenterImplCompanionToBillingDetailsClosure : (AuthUser) -> BillingDetails {
  override fun invoke(user: AuthUser): BillingDetails = BillingDetails(
    firstName = user.firstName,
    lastName = user.lastName
  )
}
