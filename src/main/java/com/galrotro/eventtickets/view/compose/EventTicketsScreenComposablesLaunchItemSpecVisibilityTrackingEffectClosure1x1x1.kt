/*
 * Snapshots the lazy list state on each call into visibility props: the fixed root item props, an
 * order-sensitive hash of the visible item keys, the total item count and a range from the first
 * visible index.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.lazy.LazyListState
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibilityTrackingProps
import kotlinx.collections.immutable.ImmutableList

/**
 * Factory that resolves current list state into [VisibilityTrackingProps].
 *
 * It is storing [rootItemsProps] to build a combined information about the layout.
 */
internal class EventTicketsScreenComposablesLaunchItemSpecVisibilityTrackingEffectClosure1x1x1(
    private val listState: LazyListState,
    private val rootItemsProps: ImmutableList<RootItemProps>,
) : () -> VisibilityTrackingProps {
    override fun invoke(): VisibilityTrackingProps {
        val first = listState.firstVisibleItemIndex
        // End is the start plus the visible count, so with first = 3 and four visible items end is
        // 7 and the inclusive range is 3..7.
        val end = first + listState.layoutInfo.visibleItemsInfo.size
        return VisibilityTrackingProps(
            rootItemsProps,
            listState.layoutInfo.visibleItemsInfo.map { it.key }.hashCode(),
            listState.layoutInfo.totalItemsCount,
            IntRange(first, end),
        )
    }
}
