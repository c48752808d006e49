/*
 * Focus listener that calls onSearchFieldFocused only when the reported state is focused and
 * ignores loss of focus.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.ui.focus.FocusState

internal class SearchFieldFocusChanged(
    private val onSearchFieldFocused: () -> Unit
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            onSearchFieldFocused()
        }
    }
}
