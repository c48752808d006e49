/*
 * Builds a list item for an image-card widget from ready-made GenericImageCardProps, wrapping a
 * GenericImageCardViewModel_ in ComposeRallyItemSpec.Epoxy under key. build first checks
 * validatedWidget, then sets the props, a listener built from factory and widgetContext, the
 * widget data, the id and the rank. No cast or mapping is applied to widget; it is only stored in
 * WidgetData alongside eventId.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardProps
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x3(
    private val validatedWidget: WidgetsResponse.Widget,
    private val props: GenericImageCardProps,
    private val widget: WidgetsResponse.Widget,
    private val eventId: String?,
    private val key: String,
    private val index: Long,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets
) : SafeEpoxyModel<ComposeRallyItemSpec.Epoxy> {
    override fun build(): ComposeRallyItemSpec.Epoxy? = try {
        // A false result from validate throws IllegalArgumentException, which the catch turns into
        // null or into an IllegalStateException.
        require(validatedWidget.validate()) { "Tried to build invalid model" }

        GenericImageCardViewModel_()
            .data(props)
            .listener(
                EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x6x1(
                    factory,
                    widgetContext
                )
            )
            .widgetData(
                WidgetData(
                    widget = widget,
                    eventId = eventId,
                )
            )
            .id(key)
            .rank(index)
            .let { ComposeRallyItemSpec.Epoxy(it, key) }
    } catch (e: IllegalArgumentException) {
        if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
            throw IllegalStateException("Model ${ComposeRallyItemSpec.Epoxy::class} cannot be built safely", e)
        }
        null
    }
}
