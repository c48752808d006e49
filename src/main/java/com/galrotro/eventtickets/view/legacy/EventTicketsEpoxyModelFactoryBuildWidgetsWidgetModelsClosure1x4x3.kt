/*
 * Reports a directions button click to factory.listener with the stored widget, which the cast
 * requires to be a Directions widget.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.widgets.WidgetsResponse

internal class EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x4x3(
    private val factory: EventTicketsEpoxyModelFactory,
    private val widget: WidgetsResponse.Widget,
) : () -> Unit {
    override fun invoke() {
        factory
            .listener?.onDirectionsButtonClick(widget as WidgetsResponse.Widget.Directions)
    }
}
