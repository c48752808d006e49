/*
 * Suspend effect that clears focus from the search field once per request: the shared
 * clearFocusDelegate flag marks the request, and setting it back to false uses it up.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

internal class BulkEventSelectionTicketGroupSelectionComposablesSearchFieldClosure(
    private val focusManager: FocusManager,
    private val clearFocusDelegate: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A false flag does nothing, so extra runs change nothing.
        if (clearFocusDelegate.value) {
            focusManager.clearFocus()
            clearFocusDelegate.value = false
        }
    }
}
