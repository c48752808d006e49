/*
 * Starts a coroutine in the given scope that watches the lazy list's visible items and passes each
 * change to a shown-item action. Data flows from a snapshotFlow over the list state and root
 * items, through a filter step and VisibilityTrackingFilteredFlow, then through the mapping to
 * (item sublist, index, range) triples and ItemSpecFilteredFlow, and finally into onEach. Across
 * emissions, the action shares two atomic holders and the sent-ids state.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.VisibleItemIndices
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicReference

internal class LaunchItemSpecVisibilityTrackingBlock(
    private val listState: LazyListState,
    private val rootItemsProps: ImmutableList<RootItemProps>,
    private val ticketGroupsProps: EventTicketsPresentation.Props.EventTicketsProps.TicketGroupsProps?,
    private val onShouldSyncStatusBarColor: (Boolean) -> Unit,
    private val sentShownIds: MutableState<PersistentSet<String>>,
    private val onItemSpecShown: (itemSpec: ComposeRallyItemSpec) -> Unit,
) {
    
    /**
     * launchIn discards the Job, so collection runs until the scope is cancelled. Calling invoke
     * twice starts two independent pipelines, each with its own holders.
     */
    fun invoke(scope: CoroutineScope) {
        // Mutable holders shared with the shown action across emissions.
        // Starts at 0..0 so the first real emission is compared against a single-item range rather
        // than null.
        val previousVisibleIndices = AtomicReference<VisibleItemIndices?>(VisibleItemIndices(0..0, 0..0))

        // Seeded with true rather than null. Like previousVisibleIndices, it is handed only to the
        // onEach action.
        val isStatusBarOverlayingHeader = AtomicReference<Boolean?>(true)

        // snapshotFlow re-runs the closure whenever snapshot state it reads changes, and it emits
        // only results that are unequal to the previous one.
        ItemSpecFilteredFlow(
            ItemSpecMappedFlow(
                VisibilityTrackingFilteredFlow(
                    EventTicketsScreenComposablesLaunchItemSpecVisibilityTrackingEffectInvokeSuspendInlinedFilterClosure1x1x1(snapshotFlow(
                        EventTicketsScreenComposablesLaunchItemSpecVisibilityTrackingEffectClosure1x1x1(
                            listState = listState,
                            rootItemsProps = rootItemsProps
                        )
                    ))
                )
            )
        )
            .onEach(
                EventTicketsScreenComposablesLaunchItemSpecVisibilityTrackingEffectClosure1x1x5(
                    previousVisibleIndices,
                    isStatusBarOverlayingHeader,
                    scope,
                    rootItemsProps,
                    ticketGroupsProps,
                    onShouldSyncStatusBarColor,
                    sentShownIds,
                    onItemSpecShown,
                )
            )
            .launchIn(scope)
    }
}
