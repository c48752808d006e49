/*
 * Builds a list item for a generic-list widget by wrapping a GenericListViewModel_ in
 * ComposeRallyItemSpec.Epoxy under key. build checks validatedWidget and maps widget into list
 * props with GenericListContentApiToPropsMapper. It then attaches three listener objects, each
 * built from factory and widgetContext, and some also take widget or isTrackingEventProvider.
 * isTrackingEventProvider goes both to the mapper and to the track-click listener, so both use the
 * same suspend lookup keyed by a Long. If the check fails, build returns null or throws, depending
 * on SafeEpoxyModel.SHOULD_THROW_ERRORS.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericListContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x5(
    private val validatedWidget: WidgetsResponse.Widget,
    private val widget: WidgetsResponse.Widget,
    private val isTrackingEventProvider: suspend (Long) -> Boolean,
    private val eventId: String?,
    private val key: String,
    private val index: Long,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets
) : SafeEpoxyModel<ComposeRallyItemSpec.Epoxy> {
    override fun build(): ComposeRallyItemSpec.Epoxy? = try {
        // When validate returns false, this throws IllegalArgumentException before the cast of
        // widget to GenericList below is reached.
        require(validatedWidget.validate()) { "Tried to build invalid model" }

        // View-more is always allowed for this list, and its onClick is the 1x10x1 object
        // referenced without a constructor call, unlike the other listeners, which are constructed
        // here.
        GenericListViewModel_()
            .viewModel(
                GenericListContentApiToPropsMapper.map(
                    genericList = widget as WidgetsResponse.Widget.GenericList,
                    isTrackingEventProvider = isTrackingEventProvider,
                    viewMoreBehavior = GenericListProps.ViewMoreBehavior.AllowViewMore(
                        onClick = EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x10x1
                    )
                )
            )
            .viewMoreListener(
                EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x10x2(
                    factory,
                    widgetContext,
                    widget
                )
            )
            .onTrackClickListener(
                EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x10x3(
                    factory,
                    widgetContext,
                    isTrackingEventProvider,
                )
            )
            .onItemClickListener(
                EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x10x4(
                    factory,
                    widgetContext
                )
            )
            .widgetData(
                WidgetData(
                    widget = widget,
                    eventId = eventId
                )
            )
            .id(key)
            .rank(index)
            .let { ComposeRallyItemSpec.Epoxy(it, key) }
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught here and turned into either
        // IllegalStateException or null.
        if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
            throw IllegalStateException("Model ${ComposeRallyItemSpec.Epoxy::class} cannot be built safely", e)
        }
        null
    }
}
