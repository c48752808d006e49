/*
 * Declares reading and updating of tooltip preferences, failing with an unknown-domain failure.
 */
package com.galrotro.parties.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.UnknownDomain

interface PartiesTooltipsPreferencesRepository {

    suspend fun fetchPreferences(): Either<UnknownDomain.Failure, PartiesTooltipPreferences>

    /**
     * Event ids come in as Long, while Preferences stores them in String sets.
     */
    suspend fun putCreatePartyTooltipSeenPreferences(eventId: Long): Either<UnknownDomain.Failure, PartiesTooltipPreferences>

    suspend fun putInviteGuestTooltipSeenPreferences(eventId: Long): Either<UnknownDomain.Failure, PartiesTooltipPreferences>
}
