/*
 * Wraps a flow of VisibilityTrackingProps so that each collection routes upstream values through a
 * VisibilityTrackingFilteredCollector before they reach the downstream collector.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibilityTrackingProps

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the visibility tracking props emitted by the snapshot flow.
 */
internal class VisibilityTrackingFilteredFlow(
    private val flow: Flow<VisibilityTrackingProps>
) : Flow<VisibilityTrackingProps> {

    override suspend fun collect(collector: FlowCollector<VisibilityTrackingProps>) {
        // Nothing is collected until collect is called, and each call starts a new upstream
        // collection.
        flow.collect(VisibilityTrackingFilteredCollector(collector))
    }
}
