/*
 * Binds an InputProps to a design-system text field, holding a local TextFieldValue for the cursor
 * while the text itself is always taken from the props. Each edit is passed upward as plain text
 * through onValueChanged, and the local value is resynced on the next composition once the
 * caller's props report new text.
 */
package com.galrotro.validation.view

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.validation.presentation.props.InputProps

@Composable
fun BoundInputField(
    label: String,
    inputProps: InputProps,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    controlConfiguration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
        enabled = inputProps.isEnabled,
    ),
    isError: Boolean = false,
) {
    val input = inputProps.currentValue
    // Remembered once, so the cursor survives recompositions; it starts after the last character
    // of the initial text.
    var state: TextFieldValue by remember { mutableStateOf(TextFieldValue(input, selection = TextRange(input.length))) }

    // Sync with an externally changed value, shifting the cursor by the change in length
    if (input != state.text) {
        // Example: cursor at 3 in "abc" becoming "abcde" moves to 3 + 5 - 3 = 5, while "abc"
        // cleared to "" from cursor 1 gives -2, clamped to 0. Any selection collapses to a single
        // cursor.
        state = state.copy(
            text = input,
            selection = TextRange((state.selection.start + input.length - state.text.length).coerceAtLeast(0)),
        )
    }

    // Only the new text is reported, not its selection, so the shown state changes only when
    // inputProps.currentValue does.
    DesignSystemTextField(
        value = state,
        label = label,
        onValueChange = { inputProps.onValueChanged(it.text) },
        modifier = modifier,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        isError = isError,
        configuration = controlConfiguration,
    )
}
