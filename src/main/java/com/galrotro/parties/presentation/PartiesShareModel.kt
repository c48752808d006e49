/*
 * Holds the state for sharing one party of one event, meaning its ids and the async load of share
 * data. The error and party getters are computed from that one Async on every read, so they follow
 * its current state. Failures are typed as either a missing party or a wrapped restricted-network
 * failure.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.presentation.Async
import kotlin.jvm.JvmInline

data class PartiesShareModel(
    val eventId: Long,
    val partyId: Long,
    val asyncGetPartyShareData: Async<PartyShareData, PartyShareDataFailure>,
) {

    val error: PartyShareDataFailure?
        get() = asyncGetPartyShareData.failureOrNull()

    /**
     * Null unless the load succeeded; it reads the party from the success payload.
     */
    val party: PartyResponse?
        get() = asyncGetPartyShareData.successOrNull()?.party

    data class PartyShareData(
        val party: PartyResponse,
        val eventTitle: TitleMetadata?,
        val eventVenue: Venue?,
    )

    sealed interface PartyShareDataFailure {
        /**
         * This is also an UnknownDomain, and its failure wraps a RuntimeException that names both
         * ids, e.g. eventId=3, partyId=7.
         */
        data class PartyNotFound(
            val eventId: Long,
            val partyId: Long,
        ) : PartyShareDataFailure, UnknownDomain {
            override val failure: UnknownDomain.Failure =
                UnknownDomain.Failure(RuntimeException("Could not find Party for eventId=$eventId, partyId=$partyId"))
        }

        /**
         * Delegates every GalroTroRestrictedApiFailureDomain member to value, so it can be used as
         * either type.
         */
        @JvmInline
        value class RestrictedNetworkFailure(
            val value: GalroTroRestrictedApiFailureDomain,
        ) : PartyShareDataFailure, GalroTroRestrictedApiFailureDomain by value
    }
}
