/*
 * Scrolls the list with animation to the first row whose key begins with "widget_" followed by
 * focusWidgetId. It does nothing when the id is null or when no key matches.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope

internal class EventTicketsScreenComposablesEventTicketsContentLoadedClosure2x1(
    private val focusWidgetId: String?,
    private val listState: LazyListState,
    private val rootItemsProps: MutableState<PersistentList<RootItemProps>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focusWidgetId == null) return
        // The match is by prefix on a single snapshot of the current rows. For example, id 7
        // matches both widget_7 and widget_70, and the earlier of the two wins.
        val indexToScrollTo = rootItemsProps.value.indexOfFirst { props ->
            props.spec.key.startsWith("widget_$focusWidgetId")
        }.takeIf { it > -1 }

        if (indexToScrollTo != null) {
            // Suspends until the scroll animation ends.
            listState.animateScrollToItem(indexToScrollTo)
        }
    }
}
