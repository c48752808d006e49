/*
 * Keeps the editable price text in sync with the selected price from the loaded props, as the body
 * of a suspend effect. Nothing changes when the props aren't loaded or no price is selected.
 * Otherwise the text is replaced through copy, which keeps the other fields of the TextFieldValue.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the price text field to match the selected price.
 */
internal class BulkTicketSalePriceCardComposablesPriceCardTopHalfClosure3(
    private val props: BulkTicketSaleEventProps,
    private val priceRecommendation: BulkTicketSaleModel.EventPricing.PriceRecommendation,
    private val textState: MutableState<TextFieldValue>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text becomes blank in two cases: the field is already blank and the selected price
        // still equals the recommendation, or the selected price is 0. Otherwise the price is
        // shown, so a price of 25 becomes the text 25.
        props.loadedOrNull()?.selectedPrice?.let { selectedPrice ->
            val text = if (textState.value.text.isBlank() &&
                priceRecommendation is BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation &&
                selectedPrice == priceRecommendation.recommendedPrice
            ) {
                // Avoid overriding blank text input if default user displayed price is the recommended price
                ""
            } else if (props.loadedOrNull()?.selectedPrice?.let { it == 0 } == true) {
                ""
            } else {
                props.loadedOrNull()?.selectedPrice.toString()
            }
            textState.value = textState.value.copy(
                text = text,
            )
        }
    }
}
