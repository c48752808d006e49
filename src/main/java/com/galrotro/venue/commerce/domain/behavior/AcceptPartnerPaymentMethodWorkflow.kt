/*
 * Checks whether a payment method is ready for use and turns any not-ready failure into an
 * acceptance failure. The result comes back as an Option in a Single. None means the method was
 * accepted, and Some carries the mapped failure.
 */
package com.galrotro.venue.commerce.domain.behavior

import arrow.core.Option
import com.galrotro.android.payment.logic.ValidatePaymentMethodForUseLogic
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.domain.common.failure.domain.PaymentSelectionAcceptanceFailureDomain
import io.reactivex.Single
import javax.inject.Inject

interface AcceptPartnerPaymentMethodWorkflow {
    operator fun invoke(paymentMethod: PaymentMethod): Single<Option<PaymentSelectionAcceptanceFailureDomain.Failure>>

    class Composite @Inject constructor(
        private val validatePaymentMethodReadyForUse: ValidatePaymentMethodForUseLogic,
        private val acceptanceFailureMapper: PaymentSelectionAcceptanceFailureDomain.Mapper
    ) : AcceptPartnerPaymentMethodWorkflow {
        override fun invoke(paymentMethod: PaymentMethod): Single<Option<PaymentSelectionAcceptanceFailureDomain.Failure>> {
            // Deferring moves the validation to subscription time, so each subscriber runs a fresh
            // check and nothing runs while the Single is being built.
            return Single.defer {
                // The validation result is already an Option, so it is wrapped as is. Mapping only
                // changes a Some, and a None passes through as acceptance.
                Single.just(
                    validatePaymentMethodReadyForUse.invoke(
                        paymentMethod = paymentMethod
                    ).map { failure ->
                        acceptanceFailureMapper.fromNotReadyForUseFailure(failure)
                    }
                )
            }
        }
    }
}
