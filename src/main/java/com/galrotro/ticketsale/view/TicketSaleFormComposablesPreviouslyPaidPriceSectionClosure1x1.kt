/*
 * Handles edits to the previously paid price field. Text made only of digits is stored in the
 * field state, and the parsed number is reported upward when it differs from the price in props.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps

internal class TicketSaleFormComposablesPreviouslyPaidPriceSectionClosure1x1(
    private val props: TicketSalePreviouslyPaidPriceProps.Displayed,
    private val textFieldValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        val digitsOnly = newValue.text.filter { char -> char.isDigit() }
        // Input containing anything other than digits is ignored
        if (newValue.text == digitsOnly) {
            textFieldValue.value = newValue
            // For example, typing 012 over a stored 12 keeps 012 in the field and reports 12.
            // Clearing the field, or entering a number too large for Int, reports null.
            if (newValue.text != props.previouslyPaidPrice?.toString()) {
                props.onPreviouslyPaidPriceChanged(newValue.text.toIntOrNull())
            }
        }
    }
}
