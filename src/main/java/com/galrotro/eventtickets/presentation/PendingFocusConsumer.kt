/*
 * Each call dispatches OnFocusWidgetIdConsumed and returns the PendingFocus id. The view creates
 * it only for PendingFocus, since any other id would fail the cast.
 */
package com.galrotro.eventtickets.presentation

class PendingFocusConsumer(
    private val dispatch: (EventTicketsPresentation.Message) -> Unit,
    private val focusedWidgetId: EventTicketsPresentation.Model.FocusedWidgetId
) : () -> String {
    override fun invoke(): String {
        dispatch(EventTicketsPresentation.Message.OnFocusWidgetIdConsumed)
        return (focusedWidgetId as EventTicketsPresentation.Model.FocusedWidgetId.PendingFocus).focusedWidgetId
    }
}
