/*
 * Builds the full list of screen rows in a coroutine and publishes it to a MutableState of
 * RootItemProps. The same state type is read by the scroll and list closures in this package. The
 * first row is always a header built from the legacy view model's ticket data and its support
 * action. Any rows that EventTicketsEpoxyTransformer converts from the legacy view model follow
 * the header. Each row is then tagged with a background type according to where it sits relative
 * to the first content row.
 */
package com.galrotro.eventtickets.view.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderProps
import com.galrotro.android.ui.widgets.KeylineViewModel_
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.RootItemProps
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsHeadlineViewModel_
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.rally.view.compose.legacyinterop.ComposeEventTicketsItemProps
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.compose.legacyinterop.ComposeWidgetItemProps
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call to invoke launches a new coroutine and returns without waiting for it, so the state is
 * updated later and asynchronously.
 */
internal class EventTicketsScreenComposablesEventTicketsContentLoadedClosure(
    private val legacyViewModel: EventTicketsViewModel?,
    private val loadedProps: EventTicketsPresentation.Props.AtLeastPartiallyLoadedProps,
    private val context: Context,
    private val onGenericListRowItemTrackClick: suspend (Long) -> Boolean,
    private val legacyListener: EventTicketsEpoxyTransformer.Listener,
    private val rootItemsProps: MutableState<PersistentList<RootItemProps>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adding the dispatcher to the scope's context replaces its dispatcher but keeps the job,
        // so the work is a child of scope and is cancelled with it. If legacyViewModel is null, or
        // eventTicketsData is null or returns null, ticketsData is null and the header is built
        // without ticket data or a support action.
        scope.launch(scope.coroutineContext + NoParallelismComputationDispatcher()) {
            // tickets data
            val ticketsData = legacyViewModel?.eventTicketsData?.invoke()

            // support action, if available
            val supportAction =
                ticketsData?.actions?.firstOrNull { it.type == EventTicketsResponse.Action.Type.SUPPORT }

            // all the compose items we are going to show
            val composedItems = mutableListOf<ComposeRallyItemSpec>(
                ComposeRallyItemSpec.Compose(
                    key = "event_header",
                    data = ComposeEventTicketsItemProps.Header(
                        EventTicketsHeaderProps(
                            supportAction?.let { EventTicketsScreenComposablesEventTicketsContentLoadedMutableSpecsClosure1x1x1x1(legacyListener, it) },
                            ticketsData,
                            EventTicketsScreenComposablesEventTicketsContentLoadedMutableSpecsClosure1x1x2(legacyListener)
                        )
                    )
                )
            )

            // append the rest of the composed items if we have a view model
            if (legacyViewModel != null) {
                // Converted rows are appended after the header, so the header always stays at
                // index 0. Without a legacy view model the list holds only the header.
                composedItems += EventTicketsEpoxyTransformer
                    .convert(
                        legacyViewModel,
                        context,
                        onGenericListRowItemTrackClick,
                        loadedProps.isSnapchatInitialized,
                        legacyListener
                    )
            }

            // what row should the widget header start at?
            val startingChunkIndex = composedItems.indexOfFirst {
                // A row counts as content when it is Compose GenericContent, or an Epoxy model
                // other than the two headline types and the keyline. The header is never content,
                // so the result is either at least 1 or -1 when no row matches.
                when (it) {
                    is ComposeRallyItemSpec.Compose -> {
                        when (it.data) {
                            is ComposeEventTicketsItemProps.Header -> false
                            is ComposeEventTicketsItemProps.GenericError -> false
                            is ComposeWidgetItemProps.GenericContent -> true
                            ComposeEventTicketsItemProps.Loading -> false
                        }
                    }
                    is ComposeRallyItemSpec.Epoxy -> {
                        when (it.model) {
                            is EventTicketsHeadlineViewModel_ -> false
                            is EventTicketsHeaderHeadlineViewModel_ -> false
                            is KeylineViewModel_ -> false

                            else -> true
                        }
                    }
                }
            }

            // set the composed items for use in the compose UI
            rootItemsProps.value =
                composedItems.mapIndexed { index, spec ->
                    RootItemProps(
                        spec = spec,
                        backgroundType = when {
                            // For example, with 5 rows and startingChunkIndex 2, rows 0 and 1 get
                            // None, row 2 gets Half, row 3 gets Whole and row 4 gets Last. With
                            // -1, no index passes this test, so every row gets Whole except the
                            // last.
                            index < startingChunkIndex -> RootItemProps.BackgroundType.None
                            // Last is tested before Half. So if the first content row is also the
                            // final row, it gets Last. A header-only list gives its single row
                            // Last.
                            index == composedItems.lastIndex -> RootItemProps.BackgroundType.Last
                            index == startingChunkIndex -> RootItemProps.BackgroundType.Half
                            else -> RootItemProps.BackgroundType.Whole
                        }
                    )
                }.toPersistentList()
        }
    }
}
