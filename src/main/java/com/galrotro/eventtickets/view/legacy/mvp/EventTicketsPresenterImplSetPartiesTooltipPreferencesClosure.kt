package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.parties.core.repository.PartiesTooltipPreferences

/**
 * Stores the parties tooltip preferences set by the view.
 */
internal class EventTicketsPresenterImplSetPartiesTooltipPreferencesClosure(private val preferences: PartiesTooltipPreferences) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(tooltipPreferences = preferences)
}
