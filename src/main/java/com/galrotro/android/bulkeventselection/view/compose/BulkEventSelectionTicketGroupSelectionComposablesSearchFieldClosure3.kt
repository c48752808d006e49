/*
 * Keyboard-action handler that ignores the action scope it receives and uses the focus manager to
 * clear focus.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class BulkEventSelectionTicketGroupSelectionComposablesSearchFieldClosure3(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
