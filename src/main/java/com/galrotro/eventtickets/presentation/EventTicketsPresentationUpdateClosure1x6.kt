/*
 * Sets focusWidgetId to WasFocused, after which the view closure gives the widgets a null
 * pending-focus callback.
 */
package com.galrotro.eventtickets.presentation

object EventTicketsPresentationUpdateClosure1x6: (EventTicketsPresentation.Model) -> EventTicketsPresentation.Model {
    override fun invoke(commit: EventTicketsPresentation.Model): EventTicketsPresentation.Model {
        return commit.copy(focusWidgetId = EventTicketsPresentation.Model.FocusedWidgetId.WasFocused)
    }
}
