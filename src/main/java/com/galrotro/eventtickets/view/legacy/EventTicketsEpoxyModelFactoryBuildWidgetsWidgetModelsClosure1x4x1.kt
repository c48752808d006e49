/*
 * Asks factory.listener to fetch the current user location; does nothing without a listener.
 */
package com.galrotro.eventtickets.view.legacy

internal class EventTicketsEpoxyModelFactoryBuildWidgetsWidgetModelsClosure1x4x1(
    private val factory: EventTicketsEpoxyModelFactory,
) : () -> Unit {
    override fun invoke() {
        factory.listener?.fetchCurrentUserLocation()
    }
}
