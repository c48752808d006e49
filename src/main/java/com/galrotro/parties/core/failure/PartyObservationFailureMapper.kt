/*
 * Turns errors from party observation into FailureDomain values, either by carrying over a
 * restricted-API network failure or by reporting a missing party by its ids. Both results are
 * wrapped in PartyObservationFailureDomainImpl.
 */
package com.galrotro.parties.core.failure

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import javax.inject.Inject

public class PartyObservationFailureMapper @Inject constructor() {
    /**
     * Only the inner failure is kept; the incoming wrapper is discarded.
     */
    public fun createFromRestrictedNetworkFailure(failureDomain: FailureDomain<out GalroTroRestrictedApiFailureDomain.Failure>) : FailureDomain<PartyObservationFailure> {
        return PartyObservationFailureDomainImpl(PartyObservationFailure.RestrictedNetworkFailure(failureDomain.failure))
    }

    public fun createPartyNotFound(eventId: Long, partyId: Long) : FailureDomain<PartyObservationFailure> {
        return PartyObservationFailureDomainImpl(PartyObservationFailure.PartyNotFound(eventId, partyId))
    }
}
