/*
 * Draws a 100 by 64 dp row holding a single-line, centred text field with a number keyboard.
 * Clicking the row requests focus through one FocusRequester that both the row and the field are
 * attached to. Whenever the field becomes focused, onClick runs. Edits go straight to
 * onValueChange. The Done key calls onReservedForGuestsClearFocus and then clears focus. The row
 * also reports focus inside it to the control configuration as an active state.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.childFocusContributesActiveState

internal class PartiesCreationComposablesTicketCounterTextInputClosure(
    private val modifier: Modifier,
    private val controlConfiguration: DesignSystemControlConfiguration,
    private val onClick: () -> Unit,
    private val value: String,
    private val onValueChange: (value: String) -> Unit,
    private val onReservedForGuestsClearFocus: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one FocusRequester across recompositions. A fresh one on each pass would
        // no longer be the requester that the remembered click lambda holds.
        val textInputFocusRequester = remember { FocusRequester() }
        // Read here in composition because the Done action calls clearFocus later, outside
        // composition, where composition locals cannot be read.
        val localFocusManager = LocalFocusManager.current

        // The click lambda is remembered once and captures only the remembered requester, so it
        // stays valid across recompositions.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = modifier
                .width(100.dp)
                .height(64.dp)
                .clickable(
                    onClick = remember {
                        { textInputFocusRequester.requestFocus() }
                    },
                )
                .focusRequester(focusRequester = textInputFocusRequester)
                .childFocusContributesActiveState(configuration = controlConfiguration),
        ) {
            // The field shows only the given value. Typed text appears only after the caller
            // passes the new string back through onValueChange and recomposes this closure with
            // it.
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester = textInputFocusRequester)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused) return@onFocusChanged
                        // Only states where the field is focused reach this call, because
                        // unfocused states return early above. Losing focus therefore never
                        // triggers onClick.
                        onClick.invoke()
                    },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onReservedForGuestsClearFocus.invoke()
                        localFocusManager.clearFocus()
                    },
                ),
                textStyle = DesignSystemTheme.typography.heading1.textStyle.copy(
                    textAlign = TextAlign.Center,
                ),
                singleLine = true,
            )
        }
    }
}
