/*
 * Yields the widgets response from the combined props state at call time by invoking the legacy
 * view model's widgetData function; the result is null when the view model or that function is
 * absent.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableState
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables

internal class EventTicketsFragmentOnCreateCustomViewWidgetsResponseClosure2x2x1(
    private val combinedProps: MutableState<EventTicketsScreenComposables.CombinedProps>,
) : () -> WidgetsResponse? {
    override fun invoke(): WidgetsResponse? {
        return combinedProps.value.legacyViewModel?.widgetData?.invoke()
    }
}
