/*
 * Key handler for a text field that turns Escape into clearing focus and Tab into moving focus,
 * with Shift reversing the direction. Handled keys return true so the event is consumed, and every
 * other key returns false and is left to the field.
 */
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
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return onKeyEvent(keyEvent)
    }

    private fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        return when (keyEvent.key) {
            Key.Escape -> {
                // With force set to false, a focused element that has captured focus keeps it.
                focusManager.clearFocus(force = false)

                true
            }
            Key.Tab -> {
                val direction = when (keyEvent.isShiftPressed) {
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
