/*
 * Maps a bulk ticket sale model to the state of the price disclaimer bottom sheet. The sheet is
 * Visible only when the model is loaded, its selected pricing strategy is known, and both
 * disclaimer strings are present; in every other case it is Hidden.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.model.sales.PricingStrategyType

sealed interface BulkPriceDisclaimerBottomSheetProps {
    data class Visible(
        val title: String,
        val body: String,
    ) : BulkPriceDisclaimerBottomSheetProps

    data object Hidden : BulkPriceDisclaimerBottomSheetProps

    companion object {
        fun mapToProps(model: BulkTicketSaleModel): BulkPriceDisclaimerBottomSheetProps {
            // Only the Loaded branch can produce Visible; Error and Loading always map to Hidden.
            return when (model) {
                is BulkTicketSaleModel.Loaded -> {
                    // STATIC and AI_PRICER both read the static pricing disclaimer config; UNKNOWN
                    // gives null, which forces Hidden.
                    val title: String? = when (model.preferences.selections.pricingStrategyType) {
                        PricingStrategyType.STATIC, PricingStrategyType.AI_PRICER -> {
                            model.disclaimerConfig.staticPricingDisclaimerConfig.priceTitle
                        }
                        PricingStrategyType.UNKNOWN -> {
                            null
                        }
                    }
                    // Uses the same strategy branching as the title, so the title and the body
                    // always come from the same config.
                    val description: String? = when (model.preferences.selections.pricingStrategyType) {
                        PricingStrategyType.STATIC, PricingStrategyType.AI_PRICER -> {
                            model.disclaimerConfig.staticPricingDisclaimerConfig.price
                        }
                        PricingStrategyType.UNKNOWN -> {
                            null
                        }
                    }

                    // Both strings must be non-null. For example, an UNKNOWN strategy, or a config
                    // whose price is null, gives Hidden.
                    if (title != null && description != null) {
                        Visible(
                            title = title,
                            body = description,
                        )
                    } else {
                        Hidden
                    }
                }

                is BulkTicketSaleModel.Error,
                is BulkTicketSaleModel.Loading,
                -> Hidden
            }
        }
    }
}
