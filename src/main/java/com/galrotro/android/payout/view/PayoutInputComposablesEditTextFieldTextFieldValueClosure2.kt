/*
 * Builds the starting editable state for a field from field.input, with the cursor placed after
 * the last character. For example, an input of "1234" gives a collapsed selection at index 4.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.galrotro.android.sdk.payout.Field

internal class PayoutInputComposablesEditTextFieldTextFieldValueClosure2(private val field: Field) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(
            value = TextFieldValue(
                text = field.input,
                selection = TextRange(index = field.input.length),
            )
        )
    }
}
