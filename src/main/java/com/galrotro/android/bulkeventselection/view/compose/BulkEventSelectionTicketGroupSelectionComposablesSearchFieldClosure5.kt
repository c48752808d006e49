/*
 * Composable trailing content for the search field that shows a clear button only while the query
 * has text. The click handler is built from onSearchQueryChanged and clearFocusDelegate, the same
 * flag that SearchFieldClosure checks before it clears focus.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue

internal class BulkEventSelectionTicketGroupSelectionComposablesSearchFieldClosure5(
    private val searchQuery: TextFieldValue,
    private val onSearchQueryChanged: (TextFieldValue) -> Unit,
    private val clearFocusDelegate: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (searchQuery.text.isNotEmpty()) {
            // The key is only onSearchQueryChanged, so a new clearFocusDelegate instance alone
            // does not rebuild the remembered handler.
            val onClearSearch = remember(onSearchQueryChanged) {
                BulkEventSelectionTicketGroupSelectionComposablesSearchFieldClosure5x1x1(
                    onSearchQueryChanged,
                    clearFocusDelegate
                )
            }
            IconButton(
                onClick = onClearSearch,
                modifier = Modifier.testTag("clear_search_field"),
                content = `ComposableSingletons$BulkEventSelectionTicketGroupSelectionComposablesKt`.`lambda-3`
            )
        }
    }
}
