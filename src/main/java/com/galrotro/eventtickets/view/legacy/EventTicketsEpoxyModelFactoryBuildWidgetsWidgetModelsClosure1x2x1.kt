/*
 * Passes each item action to factory.listener.onClick along with the stored widget context;
 * nothing is called when the listener is null.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext

internal class EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x2x1(
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets,
) : (GenericContent.Item.ItemAction.Action) -> Unit {
    override fun invoke(action: GenericContent.Item.ItemAction.Action) {
        factory.listener?.onClick(widgetContext, action)
    }
}
