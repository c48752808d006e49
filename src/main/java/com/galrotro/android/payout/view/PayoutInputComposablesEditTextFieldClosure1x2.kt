/*
 * Keyboard-action handler that moves focus to the next focusable element whenever the IME action
 * fires, and ignores the scope it is given.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class PayoutInputComposablesEditTextFieldClosure1x2(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(focusDirection = FocusDirection.Next)
    }
}
