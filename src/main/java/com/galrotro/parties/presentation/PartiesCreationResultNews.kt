/*
 * Defines the two outcomes the party creation flow reports as a sealed set of news items, all
 * published on one shared channel. Both outcomes carry the event id and a party id that may be
 * null. The second outcome also carries the failure from refreshing the event's tickets.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

/**
 * The news from the Parties Creation Flow
 */
sealed interface PartiesCreationResultNews : IdentifiedByNewsChannel {
    val partyId: Long?
    val eventId: Long

    /**
     * The getter derives the id from the interface's own qualified name, so both subtypes share
     * one channel.
     */
    override val newsChannelId: NewsChannelId
        get() = NewsChannelId(requireNotNull(PartiesCreationResultNews::class.qualifiedName))

    data class PartyCreatedSuccessfully(
        override val eventId: Long,
        override val partyId: Long?,
    ) : PartiesCreationResultNews

    data class PartyCreatedButEventTicketsRefreshFailed(
        override val eventId: Long,
        override val partyId: Long?,
        val failure: GalroTroRestrictedApiFailureDomain,
    ) : PartiesCreationResultNews
}
