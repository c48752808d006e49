/*
 * Holds the immutable state for creating a party for one event: identifiers, guest reservations
 * and the progress of four async operations. Title, venue and tickets are read from the loaded
 * creation data, not stored.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.presentation.Async

data class PartiesCreationModel(
    val hostId: Int?,
    val eventId: Long,
    val reservedForGuests: ReservedForGuestsModel,
    val asyncGetPartyCreationData: Async<PartyCreationData, GalroTroRestrictedApiFailureDomain>,
    val asyncCreatePartyData: Async<PartyResponse, GalroTroRestrictedApiFailureDomain.Failure>,
    val asyncShareParty: Async<Unit, UnknownDomain>,
    val asyncRefreshEventTickets: Async<Unit, GalroTroRestrictedApiFailureDomain>,
    val handleBackPress: Boolean
) {
    /**
     * Recomputed on each access; null when successOrNull returns null or the loaded title is null.
     */
    val eventTitle: TitleMetadata?
        get() = asyncGetPartyCreationData.successOrNull()?.eventTitle

    val eventVenue: Venue?
        get() = asyncGetPartyCreationData.successOrNull()?.eventVenue

    /**
     * orEmpty turns a null result into an empty list.
     */
    val tickets: List<EventTicket>
        get() = asyncGetPartyCreationData.successOrNull()?.tickets.orEmpty()

    /**
     * Payload of asyncGetPartyCreationData that the three getters read.
     */
    data class PartyCreationData(
        val eventTitle: TitleMetadata?,
        val eventVenue: Venue?,
        val tickets: List<EventTicket>
    )
}
