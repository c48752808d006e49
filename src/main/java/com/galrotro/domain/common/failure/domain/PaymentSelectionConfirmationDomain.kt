/*
 * Failures of confirming a payment selection: acceptance failed, with that failure kept as its
 * cause, or the payment method does not exist. The mapper wraps acceptance failures.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

import javax.inject.Inject

interface PaymentSelectionConfirmationDomain : FailureDomain<PaymentSelectionConfirmationDomain.Failure> {
    sealed class Failure : DomainFailure() {
        /**
         * Because it is also a PaymentSelectionAcceptanceFailureDomain, tracePossibleCause can
         * step through it to the acceptance failure it holds.
         */
        data class AcceptanceFailed(
            override val failure: PaymentSelectionAcceptanceFailureDomain.Failure,
        ) : Failure(), PaymentSelectionAcceptanceFailureDomain

        /**
         * The selected payment method does not exist
         */
        object PaymentMethodDoesNotExist : Failure()
    }

    class Mapper @Inject internal constructor() {
        fun fromAcceptanceFailure(
            failure: PaymentSelectionAcceptanceFailureDomain.Failure,
        ): Failure = Failure.AcceptanceFailed(
            failure = failure,
        )
    }
}
