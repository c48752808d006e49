/*
 * Builds a list item for a directions widget: a MapWidgetViewModel_ filled from widget and from
 * state read off factory.viewModel, wrapped in ComposeRallyItemSpec.Epoxy under key. build checks
 * validatedWidget first, then sets the directions data, three listener objects built from factory,
 * the id, the rank and the widget's id and version. If the check fails, build returns null, or
 * throws when SafeEpoxyModel.SHOULD_THROW_ERRORS is set.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewModel_

class EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x2(
    private val validatedWidget: WidgetsResponse.Widget,
    private val widget: WidgetsResponse.Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val key: String,
    private val index: Long,
    private val eventId: String?
) : SafeEpoxyModel<ComposeRallyItemSpec.Epoxy> {
    override fun build(): ComposeRallyItemSpec.Epoxy? = try {
        require(validatedWidget.validate()) { "Tried to build invalid model" }

        // lyftEstimateData and location are read from factory.viewModel at the moment build runs,
        // so the item holds the values they had then.
        MapWidgetViewModel_()
            .directionsData(widget as WidgetsResponse.Widget.Directions)
            .lyftEstimateData(factory.viewModel.lyftEstimateData)
            .location(factory.viewModel.location)
            .locationRequestListener(EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x4x1(factory))
            .lyftEstimateFetchListener(EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x4x2(factory))
            .id(key)
            .rank(index)
            .eventId(eventId)
            .directionsWidgetId(widget.id)
            .version(widget.version)
            .onDirectionsButtonClick(EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x4x3(factory, widget))
            .let { ComposeRallyItemSpec.Epoxy(it, key) }
    } catch (e: IllegalArgumentException) {
        if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
            throw IllegalStateException("Model ${ComposeRallyItemSpec.Epoxy::class} cannot be built safely", e)
        }
        // A failed check ends in null here, so no item is produced for this widget.
        null
    }
}
