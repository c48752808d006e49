/*
 * Reacts to each new visible range by shifting the shared current and previous index pair,
 * switching the status bar colour when the first visible item's background changes, telling the
 * ticket groups whether one is on screen, and reporting newly revealed root items once each. The
 * two atomic references and the shown-key set persist across calls, so each invocation compares
 * against the state the previous one left.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.MutableState
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps.BackgroundType
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibleItemIndices
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * Handles side effects when visible items change: ticket group visibility,
 * reporting of shown items and status bar color.
 */
internal class EventTicketsScreenComposablesLaunchItemSpecVisibilityTrackingEffectClosure1x1x5(
    private val visibleItemIndices: AtomicReference<VisibleItemIndices?>,
    private val isStatusBarOverlayingHeader: AtomicReference<Boolean?>,
    private val scope: CoroutineScope,
    private val rootItemsProps: ImmutableList<RootItemProps>,
    private val ticketGroupsProps: EventTicketsPresentation.Props.EventTicketsProps.TicketGroupsProps?,
    private val onShouldSyncStatusBarColor: (Boolean) -> Unit,
    private val sentShownIds: MutableState<PersistentSet<String>>,
    private val onItemSpecShown: (ComposeRallyItemSpec) -> Unit,
) : suspend (Triple<ImmutableList<RootItemProps>, Int, IntRange>) -> Unit {
    override suspend fun invoke(
        data: Triple<ImmutableList<RootItemProps>, Int, IntRange>,
    ) {
        // Requires visibleItemIndices to be set before the first call, since the !! reads throw on
        // null, and a non-empty visible list, since first() throws on an empty one.
        val visibleRootItemProps = data.first
        val visibleRange = data.third
        // The former current range becomes the previous one
        visibleItemIndices.set(VisibleItemIndices(visibleRange, visibleItemIndices.get()!!.current))

        // Whether the status bar overlays the header depends on the first item's background
        val isOverlayingTopSurface = when (visibleRootItemProps.first().backgroundType) {
            // Items with no background or a half background count as the status bar overlaying the
            // header.
            BackgroundType.None, BackgroundType.Half -> true
            BackgroundType.Whole, BackgroundType.Last -> false
        }

        if (isStatusBarOverlayingHeader.get() != isOverlayingTopSurface) {
            isStatusBarOverlayingHeader.set(isOverlayingTopSurface)
            // This launches only when the value flips, and runs on the main dispatcher. The
            // coroutine reads the reference again when it runs, so it reports whatever value is
            // stored at that moment.
            scope.launch(MainDispatcher()) {
                onShouldSyncStatusBarColor.invoke(isStatusBarOverlayingHeader.get()!!)
            }
        }

        // Items that came into view at the top and at the bottom since the previous range
        val appearedItemsOnTop = visibleItemIndices.get()!!.previous.first - visibleItemIndices.get()!!.current.first
        // Going from previous 2..6 to current 0..4 gives appearedItemsOnTop 2, so items 0 and 1
        // are taken. Going from previous 0..4 to current 3..7 gives 3 on the other side, so items
        // 4, 5 and 6 are taken. A difference of zero or less gives an empty list.
        val disappearedItemsOnBottom = visibleItemIndices.get()!!.current.last - visibleItemIndices.get()!!.previous.last
        val appearedItemsOnBottom = if (appearedItemsOnTop > 0) {
            rootItemsProps.subList(
                visibleItemIndices.get()!!.current.first,
                visibleItemIndices.get()!!.current.first + appearedItemsOnTop,
            )
        } else {
            emptyList()
        }
        val disappearedItemsOnTop = if (disappearedItemsOnBottom > 0) {
            rootItemsProps.subList(
                visibleItemIndices.get()!!.previous.last,
                visibleItemIndices.get()!!.previous.last + disappearedItemsOnBottom,
            )
        } else {
            emptyList()
        }

        // This is called on every invocation, not only on change, with whether any visible key
        // starts with ticket_group.
        ticketGroupsProps?.let {
            val visibleTicketsItem = visibleRootItemProps.any { item -> item.spec.key.startsWith("ticket_group") }
            it.onVisibilityChanged(visibleTicketsItem)
        }

        // Skips keys already in sentShownIds, so each key is reported at most once while that
        // state lives.
        val newItems = (appearedItemsOnBottom + disappearedItemsOnTop)
            .filter { !sentShownIds.value.contains(it.spec.key) }

        // Keys are recorded before onItemSpecShown runs, which keeps later passes from reporting
        // them again.
        sentShownIds.value =
            sentShownIds.value.plus(elements = newItems.map { it.spec.key }).toPersistentSet()

        newItems.forEach { onItemSpecShown(it.spec) }
    }
}
