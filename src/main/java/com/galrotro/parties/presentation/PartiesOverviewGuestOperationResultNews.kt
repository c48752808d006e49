/*
 * Defines news items that report guest operation results for a party within an event, all sharing
 * one news channel.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

sealed interface PartiesOverviewGuestOperationResultNews : IdentifiedByNewsChannel {
    val eventId: Long
    val partyId: Long

    override val newsChannelId: NewsChannelId
        get() {
            // The name comes from the interface, not the subclass, so every subtype maps to the
            // same channel id.
            val qualifiedName = requireNotNull(PartiesOverviewGuestOperationResultNews::class.qualifiedName)
            return NewsChannelId(qualifiedName)
        }

    data class LeavePartySuccess(
        override val eventId: Long,
        override val partyId: Long,
    ) : PartiesOverviewGuestOperationResultNews
}
