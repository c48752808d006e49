/*
 * Each call returns a fresh mutable text-field state seeded with the optional price text; a null
 * price gives an empty field with the cursor at offset zero.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class TicketSaleFormComposablesPriceSectionTextFieldValueClosure2x1(
    private val selectedPriceText: String?
) : () -> MutableState<TextFieldValue> {
    // Places the cursor at the end of the initial price text.
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(
            TextFieldValue(
                text = selectedPriceText ?: "",
                selection = TextRange(selectedPriceText?.length ?: 0)
            )
        )
    }
}
