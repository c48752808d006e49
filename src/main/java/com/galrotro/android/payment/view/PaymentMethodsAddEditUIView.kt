/*
 * Contract for the add/edit payment method screen. It switches between content, adding and
 * updating states and receives the result of each card operation: added, revaulted, updated,
 * vaulted or set as default. Failures are reported per operation and split into API error lists,
 * network errors and unknown errors. It also covers the billing form flow, from loading billing
 * info to building the form and showing per-field validation failures, plus analytics calls that
 * carry tokens and error codes.
 */
package com.galrotro.android.payment.view

import arrow.core.Either
import arrow.core.Option
import com.galrotro.android.mvp.view.UIView
import com.galrotro.android.payment.BillingDetails
import com.galrotro.android.payment.BillingEntryFieldType
import com.galrotro.android.payment.model.Card
import com.galrotro.android.view.paymentcard.util.PaymentEntryField
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.domain.common.model.error.ApiError
import io.reactivex.Single

public interface PaymentMethodsAddEditUIView : UIView {
  public fun setStateContent()

  public fun setStateAdding()

  public fun setStateUpdating()

  public fun clearErrors()

  public fun onPaymentMethodAdded(
    card: Card,
    paymentMethod: PaymentMethod
  )

  public fun onPaymentMethodRevaulted(
    card: Card,
    oldToken: String,
    paymentMethod: PaymentMethod
  )

  public fun onPaymentMethodUpdated(
    card: Card,
    paymentMethod: PaymentMethod
  )

  public fun onPaymentMethodVaulted(
    card: Card,
    paymentMethod: PaymentMethod
  )

  public fun onPaymentSetAsDefault(paymentMethod: PaymentMethod)

  public fun onAddPaymentMethodError(errors: List<ApiError>)

  public fun onUnauthorized()

  public fun onAddPaymentMethodNetworkError()

  public fun onRevaultPaymentMethodError(errors: List<ApiError>)

  public fun onRevaultPaymentMethodUnknownError()

  public fun onRevaultPaymentMethodNetworkError()

  public fun onAddPaymentMethodNonSpreedlyUnknownError()

  public fun onVaultPaymentMethodError(errors: List<ApiError>)

  public fun onVaultPaymentMethodNonSpreedlyUnknownError()

  public fun onVaultPaymentMethodNetworkError()

  public fun onUpdatePaymentMethodError(errors: List<ApiError>)

  public fun onUpdatePaymentMethodNonSpreedlyUnknownError()

  public fun onUpdatePaymentMethodNetworkError()

  public fun onCancelClicked()

  public fun createUiWithBillingInfo(
    response: BillingInfoResponse,
    prefillInformation: Option<BillingDetails>
  )

  public fun onLoadingBillingInfo()

  /**
   * Callers may omit the payment method; it then defaults to null.
   */
  public fun onBillingInfoError(prefillFromPaymentMethod: PaymentMethod? = null)

  public fun onCreditCardEntryInvalid(field: PaymentEntryField)

  public fun onCreditCardEntryMissing(field: PaymentEntryField)

  /**
   * These three billing callbacks take the same failure kinds that BillingAddressView.address()
   * returns and that its onEntryInvalid, onFailedRegex and onEntryMissing display.
   */
  public fun onBillingEntryInvalid(type: BillingEntryFieldType)

  public fun onBillingEntryFailedRegex(
    type: BillingEntryFieldType,
    message: String
  )

  public fun onBillingEntryMissing(type: BillingEntryFieldType)

  public fun trackPaymentMethodAdded(
    eligibleForRecoupment: Boolean,
    token: String
  )

  public fun trackPaymentMethodUpdated(
    eligibleForRecoupment: Boolean,
    updatedPaymentMethodToken: String
  )

  public fun trackAddPaymentMethodError(code: Long, message: String)

  public fun trackUpdatePaymentMethodError(
    eligibleForRecoupment: Boolean,
    updatedPaymentMethodToken: String,
    code: Long,
    message: String
  )

  /**
   * The Either lets a failure travel as a Left value inside a successful Single, so the caller has
   * to check both sides.
   */
  public fun card(): Single<Either<Throwable, Card>>
}
