/*
 * Checks in a fixed order that a payment method has the fields needed to use it and returns only
 * the first gap as a failure, or an empty Option when all checks pass. Names and last four digits
 * fail when null or empty; card type and token fail only when null.
 */
package com.galrotro.android.payment.logic

import arrow.core.Option
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.domain.common.failure.domain.ValidatePaymentReadyForUseDomain
import javax.inject.Inject

/**
 * Checks whether a payment method is ready for use, returning the first
 * failure found or an empty [Option] when it is valid.
 */
interface ValidatePaymentMethodForUseLogic {

    fun invoke(paymentMethod: PaymentMethod): Option<ValidatePaymentReadyForUseDomain.Failure>

    class Composite @Inject constructor() : ValidatePaymentMethodForUseLogic {

        override fun invoke(
            paymentMethod: PaymentMethod,
        ): Option<ValidatePaymentReadyForUseDomain.Failure> {
            // When no branch matches, the when yields null, which becomes an empty Option; an
            // empty first name plus a null card type returns only MissingCardholderName.
            return Option.fromNullable(when {
                paymentMethod.firstName.isNullOrEmpty() -> {
                    ValidatePaymentReadyForUseDomain.Failure.MissingCardholderName
                }

                paymentMethod.lastName.isNullOrEmpty() -> {
                    ValidatePaymentReadyForUseDomain.Failure.MissingCardholderName
                }

                paymentMethod.lastFourDigits.isNullOrEmpty() -> {
                    ValidatePaymentReadyForUseDomain.Failure.MissingLastFour
                }

                paymentMethod.cardType == null -> {
                    ValidatePaymentReadyForUseDomain.Failure.MissingCardType
                }

                paymentMethod.token == null -> {
                    ValidatePaymentReadyForUseDomain.Failure.NotYetVaulted
                }
                else -> null
            })
        }
    }
}
