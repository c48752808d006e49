/*
 * Defines navigation news from the parties overview. Unless an implementer overrides it,
 * newsChannelId is built from this interface's qualified name, so every such message shares one
 * channel.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

interface PartiesOverviewSubNavigationNews : IdentifiedByNewsChannel {
    data class NavigateToRemoveGuests(
        val eventId: Long,
        val partyId: Long
    ) : PartiesOverviewSubNavigationNews

    override val newsChannelId: NewsChannelId
        get() = NewsChannelId(requireNotNull(PartiesOverviewSubNavigationNews::class.qualifiedName))
}
