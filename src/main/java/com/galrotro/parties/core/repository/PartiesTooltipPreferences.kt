/*
 * Models tooltip state as either not yet loaded or loaded sets of event ids per tooltip kind.
 */
package com.galrotro.parties.core.repository

sealed interface PartiesTooltipPreferences {
    data object Uninitialized : PartiesTooltipPreferences

    data class Preferences(
        val eventIdsCreatePartyTooltip: Set<String> = emptySet(),
        val eventIdsUnclaimedTicketTooltip: Set<String> = emptySet()
    ) : PartiesTooltipPreferences
}
