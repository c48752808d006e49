/*
 * Handles a track click for an event id by launching a coroutine on IODispatcher.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x10x3(
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets,
    private val isTrackingEventProvider: suspend (Long) -> Boolean,
) : (Long) -> Unit {
    override fun invoke(eventId: Long) {
        // invoke returns at once. The suspend provider is awaited inside the coroutine, and its
        // answer goes to onTrackClick with the id and null.
        CoroutineScope(IODispatcher()).launch {
            factory
                .listener
                ?.onTrackClick(
                    widgetContext,
                    eventId,
                    isTrackingEventProvider(eventId),
                    null,
                )
        }
    }
}
