package com.galrotro.parties.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.android.contract.Logger
import com.galrotro.api.model.packaging.succeed
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.parties.core.repository.PartiesTooltipPreferences
import com.galrotro.parties.core.repository.PartiesTooltipType
import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PartiesTooltipsPreferencesRepositoryImpl @Inject constructor(
    private val tooltipsDataStore: PartiesTooltipsPreferencesDataStore,
    private val logger: Logger
) : PartiesTooltipsPreferencesRepository {

    override suspend fun fetchPreferences(): Either<UnknownDomain.Failure, PartiesTooltipPreferences> {
        // first() stops collecting after one emission, so the caller gets the current snapshot (or
        // the value emitted from catch) rather than following later changes.
        return tooltipsDataStore.data.map { preferences -> preferences.toDomain().succeed<UnknownDomain.Failure, PartiesTooltipPreferences>() }
            .catch { exception ->
                logger.e(TAG, "Failed to read from DataStore", exception)
                if (exception is IOException) {
                    /**
                     * Recovery strategy:
                     * When a datastore preferences read operation throws an [IOException], the data flow catches
                     * the exception and emits an Either.right object containing default (empty) preferences.
                     */
                    emit(PartiesTooltipPreferences.Preferences().right())
                } else {
                    /**
                     * Any other failure while reading the datastore preferences is returned as an Either.left result.
                     */
                    emit(UnknownDomain.Failure(exception).left())
                }
            }.first()
    }

    override suspend fun putCreatePartyTooltipSeenPreferences(eventId: Long): Either<UnknownDomain.Failure, PartiesTooltipPreferences> {
        return putPreferences(eventId, PartiesTooltipType.PARTIES_CREATE)
    }

    override suspend fun putInviteGuestTooltipSeenPreferences(eventId: Long): Either<UnknownDomain.Failure, PartiesTooltipPreferences> {
        return putPreferences(eventId, PartiesTooltipType.PARTIES_INVITE)
    }

    private suspend fun putPreferences(
        eventId: Long,
        type: PartiesTooltipType
    ): Either<UnknownDomain.Failure, PartiesTooltipPreferences> {
        // Any Throwable from the edit, including one raised inside the transform, is logged and
        // returned as a left result instead of propagating.
        return try {
            tooltipsDataStore.edit { preferences ->
                val preferenceKey = when (type) {
                    PartiesTooltipType.PARTIES_CREATE -> PreferenceKeys.PARTIES_CREATE_TOOLTIP_DISMISSED_EVENTS
                    PartiesTooltipType.PARTIES_INVITE -> PreferenceKeys.PARTIES_INVITE_TOOLTIP_DISMISSED_EVENTS
                }

                // Ids are stored as decimal strings, so eventId 42 becomes "42"; adding "42" to a
                // set that already holds it leaves the set unchanged, so repeated dismissals are
                // harmless, while a missing or empty set is replaced by a one-element set.
                preferences[preferenceKey].let { existingSet ->
                    if (existingSet.isNotNullOrEmpty()) {
                        preferences[preferenceKey] = existingSet + eventId.toString()
                    } else {
                        preferences[preferenceKey] = setOf(eventId.toString())
                    }
                }
            }.toDomain().right()
        } catch (thrown: Throwable) {
            logger.e(TAG, "Failed to write to DataStore", thrown)
            UnknownDomain.Failure(thrown).left()
        }
    }

    /**
     * Missing keys become empty sets, so a store with nothing written yields no dismissed events
     * for either tooltip.
     */
    private fun Preferences.toDomain() = PartiesTooltipPreferences.Preferences(
        this[PreferenceKeys.PARTIES_CREATE_TOOLTIP_DISMISSED_EVENTS] ?: emptySet(),
        this[PreferenceKeys.PARTIES_INVITE_TOOLTIP_DISMISSED_EVENTS] ?: emptySet()
    )

    companion object {
        private const val TAG = "PartiesTooltipsPreferencesRepositoryImpl"
    }
}
