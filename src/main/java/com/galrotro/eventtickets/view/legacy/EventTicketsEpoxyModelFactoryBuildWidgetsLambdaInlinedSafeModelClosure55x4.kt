/*
 * Builds a weather list item by setting key and the given props on a WeatherWidgetViewModel_ and
 * wrapping it in ComposeRallyItemSpec.Epoxy, after checking validatedWidget. If the check fails,
 * build returns null, or throws IllegalStateException when SafeEpoxyModel.SHOULD_THROW_ERRORS is
 * set.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetView
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_

class EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x4(
    private val validatedWidget: WidgetsResponse.Widget,
    private val key: String,
    private val props: WeatherWidgetView.WeatherWidgetProps
) : SafeEpoxyModel<ComposeRallyItemSpec.Epoxy> {
    override fun build(): ComposeRallyItemSpec.Epoxy? = try {
        require(validatedWidget.validate()) { "Tried to build invalid model" }

        // The props arrive already built, so validatedWidget is the only widget input this builder
        // reads.
        WeatherWidgetViewModel_().id(key).props(props).let { ComposeRallyItemSpec.Epoxy(it, key) }
    } catch (e: IllegalArgumentException) {
        if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
            throw IllegalStateException("Model ${ComposeRallyItemSpec.Epoxy::class} cannot be built safely", e)
        }
        null
    }
}
