package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

public interface SingleUsePaymentMethodRetrievalDomain :
    FailureDomain<SingleUsePaymentMethodRetrievalDomain.Failure> {
    public override val failure: Failure

    /**
     * Each variant wraps an upstream failure and implements that upstream domain, so the original
     * failure stays reachable through its own type.
     */
    public sealed class Failure : DomainFailure() {
        /**
         * Wraps whatever the restricted API reported, including Unauthorized, without flattening
         * it.
         */
        public data class NonceRetrievalFailed(
            public override val failure: GalroTroRestrictedApiFailureDomain.Failure,
        ) : Failure(), GalroTroRestrictedApiFailureDomain

        public data class NotReadyForUse(
            public override val failure: ValidatePaymentReadyForUseDomain.Failure,
        ) : Failure(), ValidatePaymentReadyForUseDomain
    }

    /**
     * A [Mapper] that follows the idempotent pattern of bubbling up failures from upstream layers.
     */
    public class Mapper @Inject constructor() {
        /**
         * Maps from a [GalroTroRestrictedApiFailureDomain.Failure], returning the
         * [Failure.NonceRetrievalFailed] variant.
         *
         * @param failure The [GalroTroRestrictedApiFailureDomain.Failure] from which to map.
         * @return An instance of the [Failure.NonceRetrievalFailed] variant.
         */
        public fun fromRestrictedApiFailure(
            failure: GalroTroRestrictedApiFailureDomain.Failure,
        ): Failure {
            // No inspection of the input: every restricted-API failure, General or Unauthorized,
            // becomes NonceRetrievalFailed.
            return Failure.NonceRetrievalFailed(failure)
        }

        /**
         * Maps from a [ValidatePaymentReadyForUseDomain.Failure], returning the [Failure.NotReadyForUse] variant.
         *
         * @param failure The [ValidatePaymentReadyForUseDomain.Failure] from which to map.
         * @return An instance of the [Failure.NotReadyForUse] variant.
         */
        public fun fromPaymentNotReadyForUseFailure(failure: ValidatePaymentReadyForUseDomain.Failure): Failure {
            // Every readiness failure becomes NotReadyForUse, with the specific missing field kept
            // in the wrapped value.
            return Failure.NotReadyForUse(failure)
        }
    }
}
