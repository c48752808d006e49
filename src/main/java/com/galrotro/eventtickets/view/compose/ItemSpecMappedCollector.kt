/*
 * Turns each VisibilityTrackingProps value into a triple of the root items within its range, its
 * visible index and the range itself, then forwards that triple downstream.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibilityTrackingProps

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class ItemSpecMappedCollector(
    private val collector: FlowCollector<Triple<ImmutableList<RootItemProps>, Int, IntRange>>,
) : FlowCollector<VisibilityTrackingProps> {

    override suspend fun emit(value: VisibilityTrackingProps) {
        // Destructures by position, and the third component is ignored.
        val (rootItems, visibleIndex, _, range) = value

        // subList throws if range.first is greater than range.last or if range.last is greater
        // than the list size.
        collector.emit(
            Triple(
                first = rootItems.subList(range.first, range.last),
                second = visibleIndex,
                third = range
            )
        )
    }
}
