/*
 * Suspend callback that ignores its coroutine scope and reports how many events the current filter
 * matches to onSearchResultsReturned.
 */
package com.galrotro.android.bulkeventselection.view.compose

import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionEventProps
import kotlinx.coroutines.CoroutineScope

internal class BulkEventSelectionTicketGroupSelectionComposablesEventListClosure(
    private val onSearchResultsReturned: (Int) -> Unit,
    private val filteredEvents: List<BulkEventSelectionEventProps>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The list is fixed at construction, and an empty list reports zero.
        onSearchResultsReturned(filteredEvents.size)
    }
}
