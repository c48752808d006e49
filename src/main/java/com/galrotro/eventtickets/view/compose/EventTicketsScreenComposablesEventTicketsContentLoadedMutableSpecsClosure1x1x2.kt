package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer

/**
 * Tells the listener that the event header's image has finished loading.
 */
internal class EventTicketsScreenComposablesEventTicketsContentLoadedMutableSpecsClosure1x1x2(
    private val legacyListener: EventTicketsEpoxyTransformer.Listener,
) : () -> Unit {
    override fun invoke() {
        legacyListener.onHeaderLoaded()
    }
}
