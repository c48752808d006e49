/*
 * Lists the failures that observing a party can report as a sealed DomainFailure hierarchy, so
 * callers can match every case exhaustively.
 */
package com.galrotro.parties.core.failure

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

public sealed class PartyObservationFailure : DomainFailure() {
    public class RestrictedNetworkFailure(override val failure: GalroTroRestrictedApiFailureDomain.Failure)
        : PartyObservationFailure(), FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>

    public data class PartyNotFound(val eventId: Long, val partyId: Long) : PartyObservationFailure() {
        /**
         * A new exception is built on every read, and both ids appear in its message.
         */
        override val cause: Throwable
            get() = RuntimeException("Could not find Party for eventId=$eventId, partyId=$partyId")
    }
}
