/*
 * Emits the current rows from rootItemsProps into a lazy list using allItems.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import kotlinx.collections.immutable.PersistentList

internal class EventTicketsScreenComposablesEventTicketsContentLoadedClosure3x1(
    private val rootItemsProps: MutableState<PersistentList<RootItemProps>>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // with puts EventTicketsScreenComposables in scope as the receiver, so its allItems
        // extension on LazyListScope can be called on lazyColumn.
        with(EventTicketsScreenComposables) {
            lazyColumn.allItems(rootItemsProps.value)
        }
    }
}
