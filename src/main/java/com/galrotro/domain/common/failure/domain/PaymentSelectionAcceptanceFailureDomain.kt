/*
 * Describes how accepting a payment selection fails and maps lower-level failures into that
 * domain. Both mapper methods return SingleUsePaymentRetrievalFailed. One wraps a single-use
 * retrieval failure as it is. The other first converts a not-ready-for-use failure through the
 * injected retrieval mapper, so both causes end up under the same case.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

import javax.inject.Inject

/**
 * Failure modes for accepting a payment selection
 */
interface PaymentSelectionAcceptanceFailureDomain :
    FailureDomain<PaymentSelectionAcceptanceFailureDomain.Failure> {

    sealed class Failure : DomainFailure() {

        /**
         * There was an error retrieving a single use payment method.
         */
        data class SingleUsePaymentRetrievalFailed(
            override val failure: SingleUsePaymentMethodRetrievalDomain.Failure,
        ) : Failure(), SingleUsePaymentMethodRetrievalDomain
    }

    /**
     * The constructor is internal, so only this module or the injector can create a mapper.
     */
    class Mapper @Inject internal constructor(
        private val singleUsePaymentRetrievalFailureMapper: SingleUsePaymentMethodRetrievalDomain.Mapper,
    ) {
        fun fromSingleUseRetrievalFailure(
            failure: SingleUsePaymentMethodRetrievalDomain.Failure,
        ): Failure.SingleUsePaymentRetrievalFailed = Failure.SingleUsePaymentRetrievalFailed(
            failure = failure
        )

        fun fromNotReadyForUseFailure(
            failure: ValidatePaymentReadyForUseDomain.Failure,
        ): Failure.SingleUsePaymentRetrievalFailed = Failure.SingleUsePaymentRetrievalFailed(
            failure = singleUsePaymentRetrievalFailureMapper.fromPaymentNotReadyForUseFailure(failure),
        )
    }
}
