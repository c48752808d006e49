/*
 * Change handler for the original price text field. It accepts only text made entirely of digits,
 * stores it as the shown field value and passes the text to the props' save callback.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleOriginallyPaidPriceProps

internal class BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2x1x1x1x4(private val originallyPaidPriceProps: BulkTicketSaleOriginallyPaidPriceProps, private val originalPrice: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {

    override fun invoke(textFieldValue: TextFieldValue) {
        val text: CharSequence = textFieldValue.text
        // Character.isDigit counts any Unicode digit, so "120" passes while "12.5" and "12a" fail.
        // Empty text also passes, because the loop never runs and allDigits stays true.
        var allDigits = true
        for (index in text.indices) {
            if (!Character.isDigit(text[index])) {
                allDigits = false
                break
            }
        }
        // Only digit-only input is accepted and saved
        if (allDigits) {
            // Rejected input leaves the field unchanged. The props must be the Visible variant
            // here, or the cast below throws.
            this.originalPrice.value = textFieldValue
            (this.originallyPaidPriceProps as BulkTicketSaleOriginallyPaidPriceProps.Visible).onOriginalPriceSaved.invoke(textFieldValue.text)
        }
    }
}
