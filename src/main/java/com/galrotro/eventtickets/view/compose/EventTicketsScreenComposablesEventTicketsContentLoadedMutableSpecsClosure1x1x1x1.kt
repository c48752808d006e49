package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer

/**
 * Help button handler of the event header: hands the event's support action to the listener.
 */
internal class EventTicketsScreenComposablesEventTicketsContentLoadedMutableSpecsClosure1x1x1x1(
    private val legacyListener: EventTicketsEpoxyTransformer.Listener,
    private val supportAction: EventTicketsResponse.Action,
) : () -> Unit {
    override fun invoke() {
        legacyListener.onClickHelpHeaderTab(supportAction)
    }
}
