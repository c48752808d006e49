package com.galrotro.android.design.compose.component.control

import androidx.compose.ui.focus.FocusRequester

/**
 * Click on a [DesignSystemTextField]'s control: moves focus into its inner text field.
 */
internal class DesignSystemTextFieldComposablesDesignSystemTextFieldClosure1x1x1(
    private val focusRequester: FocusRequester,
) : () -> Unit {

    override fun invoke() {
        focusRequester.requestFocus()
    }
}
