/*
 * Keyboard action handler that clears focus from the current field with force set to true, which
 * ends editing when the action key is pressed.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2x1x1x1x3(private val localFocusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        this.localFocusManager.clearFocus(true)
    }
}
