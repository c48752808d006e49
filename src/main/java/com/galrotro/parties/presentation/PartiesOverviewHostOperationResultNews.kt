/*
 * Defines news items that report host operation results for a party within an event, each carrying
 * the event and party ids. Every subtype publishes on one shared channel named after this
 * interface, so a listener on that channel receives all three results and tells them apart by
 * type.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

sealed interface PartiesOverviewHostOperationResultNews : IdentifiedByNewsChannel {
    val eventId: Long
    val partyId: Long

    override val newsChannelId: NewsChannelId
        get() {
            // Using the interface's own class keeps the channel identical for each subtype.
            val qualifiedName = requireNotNull(PartiesOverviewHostOperationResultNews::class.qualifiedName)
            return NewsChannelId(qualifiedName)
        }

    data class CancelPartySuccess(
        override val eventId: Long,
        override val partyId: Long,
    ) : PartiesOverviewHostOperationResultNews

    /**
     * The cancellation result is paired with the ticket refresh failure, so listeners can react to
     * both.
     */
    data class CancelPartySuccessButEventTicketsRefreshFailed(
        override val eventId: Long,
        override val partyId: Long,
        val failure: GalroTroRestrictedApiFailureDomain,
    ) : PartiesOverviewHostOperationResultNews

    /**
     * removedGuestNames lists guests by name only; the type allows an empty list.
     */
    data class RemoveGuestsSuccess(
        override val eventId: Long,
        override val partyId: Long,
        val removedGuestNames: List<String>,
    ) : PartiesOverviewHostOperationResultNews
}
