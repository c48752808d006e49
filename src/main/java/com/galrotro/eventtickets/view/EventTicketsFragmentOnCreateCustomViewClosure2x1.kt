/*
 * Turns a list item spec into an analytics event and sends it through the fragment's analytics
 * tracker. Epoxy order status headers become order status show events. The listed widget view
 * models become widget show events carrying widget id, rank, version and configuration id. Compose
 * items and any other Epoxy model produce nothing. Each event is tagged with the event id read
 * from the shared mutable long state at call time, so later calls see any change to that state.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableLongState

import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardViewModel_
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderViewModel_
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmUserTicketsOrderStatusShow
import com.galrotro.java.tracker.TsmUserTicketsWidgetShow
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListViewModel_
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardViewModel_
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_

/**
 * Keeps the mutable state itself rather than a copied long, so the event id is read fresh on every
 * invocation.
 */
internal class EventTicketsFragmentOnCreateCustomViewClosure2x1(
    private val eventIdState: MutableLongState,
    private val fragment: EventTicketsFragment
) : (ComposeRallyItemSpec) -> Unit {

    /**
     * Weather widgets take id, version, configuration id and rank from props, and map widgets take
     * them from their directions fields, while the other widget models read them from
     * widgetData().widget.
     */
    override fun invoke(spec: ComposeRallyItemSpec) {
        // A null result means nothing is tracked. A missing order status text is sent as an empty
        // string, and a null configuration id stays null through the safe-call Long conversion.
        val trackingEvent: TrackerAction? = when (spec) {
            // Compose items are not tracked here
            is ComposeRallyItemSpec.Compose -> null
            is ComposeRallyItemSpec.Epoxy -> when (val model = spec.model) {
                is OrderStatusHeaderCardViewModel_ -> TsmUserTicketsOrderStatusShow.nullableCreator(
                    eventIdState.longValue,
                    model.data().orderId,
                    model.data().status?.text.orEmpty()
                )
                is OrderStatusHeaderViewModel_ -> TsmUserTicketsOrderStatusShow.nullableCreator(
                    eventIdState.longValue,
                    model.data().orderId,
                    model.data().status?.text.orEmpty()
                )
                is GenericWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                    eventIdState.longValue,
                    model.widgetData().widget.id,
                    model.rank()
                ).withVersionId(model.widgetData().widget.version)
                    .withConfigurationId(model.widgetData().widget.configurationId?.toLong())
                is GenericImageCardViewModel_ -> TsmUserTicketsWidgetShow(
                    eventIdState.longValue,
                    model.widgetData().widget.id,
                    model.rank()
                ).withVersionId(model.widgetData().widget.version)
                    .withConfigurationId(model.widgetData().widget.configurationId?.toLong())
                is WeatherWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                    eventIdState.longValue,
                    model.props().weather.id,
                    model.props().rank
                ).withVersionId(model.props().weather.version)
                    .withConfigurationId(model.props().weather.configurationId?.toLong())
                is MapWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                    eventIdState.longValue,
                    model.directionsWidgetId(),
                    model.rank()
                ).withVersionId(model.version())
                    .withConfigurationId(model.directionsData().configurationId?.toLong())
                is GenericListViewModel_ -> TsmUserTicketsWidgetShow(
                    eventIdState.longValue,
                    model.widgetData().widget.id,
                    model.rank()
                ).withVersionId(model.widgetData().widget.version)
                    .withConfigurationId(model.widgetData().widget.configurationId?.toLong())
                else -> null
            }
        }

        // Only non-null events reach the tracker, which skips Compose specs and unrecognized Epoxy
        // models.
        if (trackingEvent != null) {
            fragment.analytics.track(trackingEvent)
        }
    }
}
