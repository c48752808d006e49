/*
 * Describes a failed guest removal as news carrying the event id and the restricted-API failure,
 * and being sealed lets a `when` over its variants be exhaustive.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

public sealed interface PartiesRemoveGuestsNews : IdentifiedByNewsChannel {

    // All news of this type share one channel, named after the interface.
    override val newsChannelId: NewsChannelId
        get() = NewsChannelId(requireNotNull(PartiesRemoveGuestsNews::class.qualifiedName))

    /**
     * Every variant must say which event it concerns.
     */
    public val eventId: Long

    public data class RemoveGuestsFailed(
        override val eventId: Long,
        val failure: GalroTroRestrictedApiFailureDomain
    ) : PartiesRemoveGuestsNews
}
