package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibilityTrackingProps

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the tracking props to the visible root items, the index and the visible range.
 */
internal class ItemSpecMappedFlow(
    private val flow: Flow<VisibilityTrackingProps>
) : Flow<Triple<ImmutableList<RootItemProps>, Int, IntRange>> {

    /**
     * A new mapping collector is created per collection. It turns each tracking snapshot into one
     * triple of items, visible index and range.
     */
    override suspend fun collect(collector: FlowCollector<Triple<ImmutableList<RootItemProps>, Int, IntRange>>) {
        flow.collect(ItemSpecMappedCollector(collector))
    }
}
