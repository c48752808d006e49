/*
 * Builds the initial mutable field state for the previously paid price from optional text, placing
 * the cursor after the last character.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class TicketSaleFormComposablesPreviouslyPaidPriceSectionTextFieldValueClosure2x1(
    private val previouslyPaidPriceText: String?,
) : () -> MutableState<TextFieldValue> {

    override operator fun invoke(): MutableState<TextFieldValue> {
        // For example, 150 gives a cursor at 3, and null gives empty text with the cursor at 0.
        return mutableStateOf(
            TextFieldValue(
                previouslyPaidPriceText ?: "",
                TextRange(previouslyPaidPriceText?.length ?: 0)
            )
        )
    }
}
