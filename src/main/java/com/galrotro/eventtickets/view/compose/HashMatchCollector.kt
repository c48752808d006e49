package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters emissions from the upstream collector based on the match between
 * the [layoutKeysHash] and the [visibleItemsHash].
 *
 * Only emits the value if [layoutKeysHash] equals [visibleItemsHash], ensuring the trigger
 * for the subsequent operator chain only fires when the visible items
 * match the expected set of root items.
 */
internal class HashMatchCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Assumes every value is the triple of root items, visible-keys hash and range; any other
        // type throws ClassCastException.
        val (array, visibleItemsHash) = value as Triple<ImmutableList<RootItemProps>, Int, IntRange>

        val layoutKeysHash = array.map { it.spec.key }.hashCode()

        // Emits only when the visible keys hash equals the hash of the given items' keys, so stale
        // layouts are dropped.
        if (visibleItemsHash == layoutKeysHash) {
            collector.emit(value = value)
        }
    }
}
