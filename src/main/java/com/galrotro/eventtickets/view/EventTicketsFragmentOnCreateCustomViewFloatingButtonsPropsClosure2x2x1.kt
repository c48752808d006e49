/*
 * Builds the floating-button props from the current widgets response, reading the State on every
 * call so the result follows its latest value. Each item of the chosen action-buttons widget
 * becomes one button, and that button's click handler captures the fragment, that item, and the
 * event id and domain slug states.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.compose.FloatingButtonsProps
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class EventTicketsFragmentOnCreateCustomViewFloatingButtonsPropsClosure2x2x1(
    private val widgetsResponse: State<WidgetsResponse?>,
    private val fragment: EventTicketsFragment,
    private val eventId: MutableLongState,
    private val domainSlug: State<String?>,
) : () -> FloatingButtonsProps {
    override fun invoke(): FloatingButtonsProps {
        // Only the first action-buttons widget is turned into floating buttons
        val widget = widgetsResponse.value?.widgets?.filterIsInstance<WidgetsResponse.Widget.ActionButtons>()?.firstOrNull()
        // A null response, no action-buttons widget, or null items all fall back to an empty
        // persistent list, so buttons is never null.
        val floatingButtons = widget?.items
            ?.map { widgetButton ->
                FloatingButtonsProps.mapToFloatingButtonProps(
                    actionButton = widgetButton,
                    onClick = EventTicketsFragmentOnCreateCustomViewFloatingButtonsPropsClosure2x2x1x1x1(fragment, widgetButton, eventId, domainSlug),
                )
            }
            ?.toImmutableList()
            ?: persistentListOf()
        return FloatingButtonsProps(
            buttons = floatingButtons,
        )
    }
}
