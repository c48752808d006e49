package com.galrotro.android.payout.view

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key

internal class PayoutInputComposablesEditTextFieldClosure1x1(
    private val focusManager: FocusManager
) : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        return onKeyEvent(it)
    }

    private fun onKeyEvent(it: KeyEvent): Boolean {
        // Escape and Tab are consumed so the field does not insert them; other keys return false
        // and pass through.
        return when (it.key) {
            Key.Escape -> {
                focusManager.clearFocus(force = false)

                true
            }
            Key.Tab -> {
                // Shift+Tab steps focus backward and plain Tab steps it forward.
                val direction = when (it.isShiftPressed) {
                    true -> FocusDirection.Previous
                    false -> FocusDirection.Next
                }
                focusManager.moveFocus(direction)

                true
            }
            else -> false
        }
    }
}
