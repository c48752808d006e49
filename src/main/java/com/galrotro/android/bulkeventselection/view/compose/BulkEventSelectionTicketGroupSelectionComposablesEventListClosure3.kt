/*
 * Sets the accessibility collection info on a semantics receiver, describing the filtered event
 * list as a single-column collection with one row per event.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionEventProps

internal class BulkEventSelectionTicketGroupSelectionComposablesEventListClosure3(
    private val filteredEvents: List<BulkEventSelectionEventProps>,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Three filtered events give three rows and one column; an empty list reports zero rows.
        semantics.collectionInfo =
            CollectionInfo(
                rowCount = filteredEvents.size,
                columnCount = 1,
            )
    }
}
