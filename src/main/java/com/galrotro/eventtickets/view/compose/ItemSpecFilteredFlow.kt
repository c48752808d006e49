/*
 * Wraps a flow of (root items, index, range) triples so that collecting it passes every upstream
 * value through a HashMatchCollector, which wraps the caller's collector.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the visible root items, the index and the visible range.
 */
internal class ItemSpecFilteredFlow(
    private val flow: Flow<Triple<ImmutableList<RootItemProps>, Int, IntRange>>,
) : Flow<Triple<ImmutableList<RootItemProps>, Int, IntRange>> {

    override suspend fun collect(collector: FlowCollector<Triple<ImmutableList<RootItemProps>, Int, IntRange>>) {
        // The flow is cold, so each collect call runs the upstream flow again from the start.
        flow.collect(HashMatchCollector(collector))
    }
}
