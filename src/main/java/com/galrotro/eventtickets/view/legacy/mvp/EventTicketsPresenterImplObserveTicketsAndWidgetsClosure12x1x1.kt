/*
 * Reducer that returns a copy of the view model whose tooltipPreferences are the ones captured at
 * construction, with all other fields unchanged.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.parties.core.repository.PartiesTooltipPreferences

/**
 * Stores the loaded parties tooltip preferences.
 */
internal class EventTicketsPresenterImplObserveTicketsAndWidgetsClosure12x1x1(private val preferences: PartiesTooltipPreferences) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(tooltipPreferences = preferences)
}
