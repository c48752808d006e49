/*
 * Value-change handler for an editable text field that applies an optional length cap and, for
 * number keyboards, a digits-only rule before it accepts an edit. An accepted edit is first
 * written to the shared state and then its text goes to onValueChange. A rejected edit returns
 * early, so neither happens and the field keeps its earlier value.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

internal class PayoutInputComposablesEditTextFieldClosure1x3x1(
    private val keyboardType: KeyboardType,
    private val characterLimit: Int?,
    private val onValueChange: (String) -> Unit,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        // For number keyboards, value keeps only the digits, so "12a3" becomes "123" and no longer
        // equals the raw text.
        val value = when (keyboardType == KeyboardType.Number) {
            true -> {
                val newChar = textFieldValue.text.filter { char ->
                    char.isDigit()
                }

                newChar
            }
            false -> textFieldValue.text
        }

        // Rejects input over the limit or, for number fields, containing non-digits
        if (characterLimit != null && (textFieldValue.text.length > characterLimit || value != textFieldValue.text)) {
            return
        }

        textFieldValueState.value = textFieldValue

        onValueChange.invoke(
            textFieldValue.text
        )
    }
}
