/*
 * Fills a lazy list with one item per filtered event, each drawn by EventListItem with its checked
 * state read from the shared ticket-group map. The map sits in a MutableState that each item's
 * toggle callback receives along with onUserToggledEvent and onMapUpdated, so selection changes
 * for an item are handled with the same state the items read.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionEventProps
import com.galrotro.kotlin.extensions.isNotNullOrBlank

internal class BulkEventSelectionTicketGroupSelectionComposablesEventListClosure4(
    private val events: List<BulkEventSelectionEventProps>,
    private val filteredEvents: List<BulkEventSelectionEventProps>,
    private val ticketGroupIdToCheckedMap: MutableState<Map<String, Boolean>>,
    private val onUserToggledEvent: (Long, Boolean) -> Unit,
    private val onMapUpdated: (Map<String, Boolean>) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Images are shown for all items as soon as any event (filtered or not) has one
        val isAnyEventWithImage = events.any { it.imageUrl.isNotNullOrBlank() }
        // Item indices refer to filteredEvents, so the count and the lookup below must use the
        // same list.
        lazyListScope.items(count = filteredEvents.size) { index ->
            val eventProps = filteredEvents[index]
            // Ticket groups missing from the map count as unchecked, and reading value inside item
            // content makes the item recompose when the map changes.
            val isSelected = ticketGroupIdToCheckedMap.value[eventProps.ticketGroupId] ?: false
            // A toggle callback is built for each item as it composes, bound to that item's props.
            BulkEventSelectionTicketGroupSelectionComposables.EventListItem(
                eventProps,
                isAnyEventWithImage,
                isSelected,
                BulkEventSelectionTicketGroupSelectionComposablesEventListClosure4x1x1(
                    onUserToggledEvent,
                    eventProps,
                    onMapUpdated,
                    ticketGroupIdToCheckedMap
                ),
            )
        }
    }
}
