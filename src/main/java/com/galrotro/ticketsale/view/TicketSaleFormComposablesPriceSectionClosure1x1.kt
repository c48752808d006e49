/*
 * Handles edits to the sale price field. Only all-digit text is stored in the field state, and the
 * parsed number goes to onSelectedPriceChanged when its text differs from the selected price.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.galrotro.ticketsale.presentation.TicketSalePriceProps

internal class TicketSaleFormComposablesPriceSectionClosure1x1(
    private val props: TicketSalePriceProps,
    private val textFieldValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        val digitsOnly = newValue.text.filter { char -> char.isDigit() }
        // Input containing anything other than digits is ignored
        if (newValue.text == digitsOnly) {
            textFieldValue.value = newValue
            // Text equal to the selected price, such as 40 over 40, sends nothing, while 040
            // differs and sends 40.
            if (newValue.text != props.selectedPrice?.toString()) {
                props.onSelectedPriceChanged(digitsOnly.toIntOrNull())
            }
        }
    }
}
