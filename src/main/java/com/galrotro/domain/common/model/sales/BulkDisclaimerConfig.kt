/*
 * Holds two bulk pricing disclaimer configs, read from the JSON keys "smart_pricing" and "static",
 * and returns the one that matches a pricing strategy type. Parcelize lets it travel in Android
 * bundles.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BulkDisclaimerConfig(@SerialName("smart_pricing")
                                val smartPricingDisclaimerConfig: BulkPricingDisclaimerConfig,
                                @SerialName("static")
                                val staticPricingDisclaimerConfig: BulkPricingDisclaimerConfig) : Parcelable {
    fun forPricingStrategyType(pricingStrategyType: PricingStrategyType): BulkPricingDisclaimerConfig {
        return when (pricingStrategyType) {
            PricingStrategyType.AI_PRICER -> smartPricingDisclaimerConfig
            // UNKNOWN falls back to the static disclaimer, the same as STATIC.
            PricingStrategyType.STATIC, PricingStrategyType.UNKNOWN -> staticPricingDisclaimerConfig
        }
    }
}
