/*
 * Passes each new text field value, including its selection and composition range, unchanged to
 * onSearchQueryChanged.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.ui.text.input.TextFieldValue

internal class BulkEventSelectionTicketGroupSelectionComposablesSearchFieldClosure4x1(
    private val onSearchQueryChanged: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {

    override fun invoke(newText: TextFieldValue) {
        onSearchQueryChanged(newText)
    }
}
