package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibilityTrackingProps

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on a tracking snapshot only when it differs from the one passed before it, so repeated
 * snapshots of an unchanged list reach the downstream collector once.
 */
internal class VisibilityTrackingFilteredCollector(
    private val collector: FlowCollector<VisibilityTrackingProps>,
) : FlowCollector<VisibilityTrackingProps> {

    // Null until the first emission, so the first snapshot always passes.
    private var previous: VisibilityTrackingProps? = null

    override suspend fun emit(value: VisibilityTrackingProps) {
        if (value != previous) {
            previous = value
            collector.emit(value)
        }
    }
}
