/*
 * Builds one list item for a generic widget by wrapping a GenericWidgetViewModel_ in
 * ComposeRallyItemSpec.Epoxy under the given key. The constructor captures everything the item
 * needs, and build does the work only when it is called. It first checks validatedWidget, then
 * maps widget's items to props and attaches a listener made from factory and widgetContext. If the
 * check fails, build returns null or throws, depending on SafeEpoxyModel.SHOULD_THROW_ERRORS.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x1(
    private val validatedWidget: WidgetsResponse.Widget,
    private val widget: WidgetsResponse.Widget,
    private val eventId: String?,
    private val isTrackingEventProvider: suspend (Long) -> Boolean,
    private val key: String,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets
) : SafeEpoxyModel<ComposeRallyItemSpec.Epoxy> {
    override fun build(): ComposeRallyItemSpec.Epoxy? = try {
        // require throws IllegalArgumentException when validate returns false, which sends control
        // to the catch below before any model is created.
        require(validatedWidget.validate()) { "Tried to build invalid model" }

        GenericWidgetViewModel_()
            .widgetData(
                WidgetData(
                    widget = widget,
                    eventId = eventId
                )
            )
            .props(
                GenericContentApiToPropsMapper.map(
                    data = (widget as WidgetsResponse.Widget.Generic).items,
                    eventId = eventId,
                    trackingEventProvider = isTrackingEventProvider
                )
            )
            .listener(
                EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x2x1(
                    factory,
                    widgetContext,
                )
            )
            .id(key)
            .let { ComposeRallyItemSpec.Epoxy(it, key) }
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException reaches this branch; when the flag is set, it is rethrown
        // as IllegalStateException with the original exception as its cause.
        if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
            throw IllegalStateException("Model ${ComposeRallyItemSpec.Epoxy::class} cannot be built safely", e)
        }
        // Otherwise the failure is swallowed and build returns null instead of an item.
        null
    }
}
