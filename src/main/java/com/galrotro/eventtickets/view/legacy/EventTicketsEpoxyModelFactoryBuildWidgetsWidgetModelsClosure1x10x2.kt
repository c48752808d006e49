/*
 * Forwards a view-more click on a generic list widget to factory.listener. It passes the stored
 * widget context plus the banner value and items of the widget, cast to GenericList. A null
 * listener drops the click.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext

internal class EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x10x2(
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets,
    private val widget: WidgetsResponse.Widget,
) : () -> Unit {
    override fun invoke() {
        factory
            .listener
            ?.onGenericListViewMoreClick(
                widgetContext,
                (widget as WidgetsResponse.Widget.GenericList).banner.value,
                widget.items,
            )
    }
}
