package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

public interface VenueCommercePartnerAuthDomain : FailureDomain<VenueCommercePartnerAuthDomain.Failure> {
    public override val failure: Failure

    public sealed class Failure : DomainFailure() {
        /**
         * A fixed singleton carrying no cause, unlike Unknown, which keeps the underlying
         * throwable.
         */
        public object MissingAuthorization : Failure()
        public data class Unknown(override val failure: UnknownDomain.Failure) : Failure(), UnknownDomain
    }

    /**
     * A [Mapper] that follows the idempotent pattern of bubbling up failures from upstream layers.
     */
    public class Mapper @Inject constructor() {
        /**
         * Maps from a [UnknownDomain.Failure], returning the [Failure.Unknown] variant.
         *
         * @param failure The [UnknownDomain.Failure] from which to map.
         * @return An instance of the [Failure.Unknown] variant.
         */
        public fun fromUnknownFailure(failure: UnknownDomain.Failure): Failure.Unknown {
            // The input is wrapped unchanged, so the original cause stays reachable through the
            // UnknownDomain interface.
            return Failure.Unknown(failure)
        }
    }
}
