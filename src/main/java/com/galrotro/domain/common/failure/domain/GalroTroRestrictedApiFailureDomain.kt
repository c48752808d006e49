package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

/**
 * Represents a GalroTro API where we must supply the "Authorization" header that is responsible for controlling access
 * to resources made available over the API.
 *
 * This interface serves as a domain-specific abstraction layer, encapsulating and exposing only relevant failure
 * information to higher architectural layers.
 */
public interface GalroTroRestrictedApiFailureDomain : FailureDomain<GalroTroRestrictedApiFailureDomain.Failure> {
    /**
     * Narrowed to this domain's sealed Failure, so a when over it lists only General and
     * Unauthorized and needs no else branch.
     */
    public override val failure: Failure

    /**
     * A sealed class to represent the possible API failures.
     */
    public sealed class Failure : DomainFailure() {
        /**
         * A general failure reported by the GalroTro API, such as a network timeout.
         *
         * @property failure the more primitive `GalroTroApiFailureDomain.Failure`
         */
        public data class General(override val failure: GalroTroApiFailureDomain.Failure) : Failure(),
            GalroTroApiFailureDomain

        /**
         * The GalroTro API rejected the request for being unauthorized.
         */
        public data object Unauthorized : Failure()
    }

    /**
     * A value class implementation of the [GalroTroRestrictedApiFailureDomain] interface, representing the failure
     * scenarios encountered while interacting with the GalroTro API.
     *
     * @property failure Delegates the failure representation to the provided [Failure] instance.
     */
    @JvmInline
    public value class Impl(public override val failure: Failure) : GalroTroRestrictedApiFailureDomain
    /**
     * The companion holds shared factories so callers can build common failures without
     * constructing the nested GalroTroApiFailureDomain type themselves.
     */
    public companion object {
        /**
         * Creates a [Failure.General] instance with a [GalroTroApiFailureDomain.Failure.NetworkTimeout] failure.
         * This is used to indicate that the GalroTro API request has timed out.
         *
         * @return A [Failure.General] instance representing a network timeout.
         */
        public fun createTimeout(): Failure.General {
            // The returned General both is a Failure of this domain and implements
            // GalroTroApiFailureDomain, so callers can still reach the wrapped NetworkTimeout.
            return Failure.General(GalroTroApiFailureDomain.Failure.NetworkTimeout)
        }
    }
}
