/*
 * Value-change handler that ignores every TextFieldValue passed to it and holds no state, so a
 * single shared object is enough.
 */
package com.galrotro.android.payout.view

import androidx.compose.ui.text.input.TextFieldValue

internal object PayoutInputComposablesDateOfBirthTextFieldClosure1x2x2 : (TextFieldValue) -> Unit {

    override fun invoke(textFieldValue: TextFieldValue) {
        /* value changes are ignored */
    }
}
