package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibilityTrackingProps
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the upstream [VisibilityTrackingProps], only emitting values where
 * the count of root items matches the total number of items in the list
 * and is not zero.
 */
internal class EventTicketsScreenComposablesLaunchItemSpecVisibilityTrackingEffectInvokeSuspendInlinedFilterClosure1x1x1(
    private val upstream: Flow<VisibilityTrackingProps>,
) : Flow<VisibilityTrackingProps> {
    override suspend fun collect(collector: FlowCollector<VisibilityTrackingProps>) {
        upstream.collect { value ->
            val (array, _, totalItems) = value
            // Passes only once the list lays out exactly one item per root item, and never for an
            // empty list, so downstream can index rootItemsProps by list position.
            if (array.size == totalItems && array.size > 0) {
                collector.emit(value = value)
            }
        }
    }
}
