/*
 * Builds the fragment's saved instance state from the presentation model, storing true only when
 * the model's focus widget id equals WasFocused.
 */
package com.galrotro.eventtickets.view

import com.galrotro.eventtickets.presentation.EventTicketsPresentation

internal object EventTicketsFragmentOnCreateClosure : (EventTicketsPresentation.Model) -> EventTicketsFragment.SavedInstanceState {
    override fun invoke(model: EventTicketsPresentation.Model): EventTicketsFragment.SavedInstanceState {
        return EventTicketsFragment.SavedInstanceState(
            model.focusWidgetId == EventTicketsPresentation.Model.FocusedWidgetId.WasFocused
        )
    }
}
