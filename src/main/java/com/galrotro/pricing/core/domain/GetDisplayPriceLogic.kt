/*
 * Chooses which of two prices, base or all-in, to show: one overload works on raw BigDecimal
 * amounts and the other on Price values that carry a currency. Both overloads first resolve the
 * option through getPricingOption and then return the chosen price. If the chosen price is null
 * they fall back to the other one, so the result is null only when both prices are missing.
 */
package com.galrotro.pricing.core.domain

import com.galrotro.domain.common.model.pricing.Price
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.domain.common.model.pricing.PricingOptionEntity
import com.galrotro.domain.common.model.pricing.PricingOptionEntityWithCurrency
import com.galrotro.domain.common.model.pricing.PricingOptionEntityWithValue
import com.galrotro.pricing.core.repository.PricingPreferenceRepository
import java.math.BigDecimal
import javax.inject.Inject

interface GetDisplayPriceLogic {
    fun getDisplayPrice(
        allInAndBasePrice: PricingOptionEntityWithValue,
        pricingOptionEntity: PricingOptionEntity
    ): BigDecimal?

    fun getDisplayPrice(
        allInAndBasePrice: PricingOptionEntityWithCurrency,
        pricingOptionEntity: PricingOptionEntity
    ): Price?

    class Impl @Inject constructor(
        private val pricingPreferenceRepository: PricingPreferenceRepository
    ) : GetDisplayPriceLogic {
        override fun getDisplayPrice(allInAndBasePrice: PricingOptionEntityWithValue, pricingOptionEntity: PricingOptionEntity): BigDecimal? {
            val pricingOption = getPricingOption(pricingOptionEntity)
            return when (pricingOption) {
                // Example: with option BASE, basePrice null and allInPrice 12.50, the result is
                // 12.50.
                PricingOption.BASE -> allInAndBasePrice.basePrice ?: allInAndBasePrice.allInPrice
                PricingOption.AIP -> allInAndBasePrice.allInPrice ?: allInAndBasePrice.basePrice
            }
        }

        override fun getDisplayPrice(allInAndBasePrice: PricingOptionEntityWithCurrency, pricingOptionEntity: PricingOptionEntity): Price? {
            val pricingOption = getPricingOption(pricingOptionEntity)
            return when (pricingOption) {
                PricingOption.BASE -> allInAndBasePrice.basePriceWithCurrency ?: allInAndBasePrice.allInPriceWithCurrency
                PricingOption.AIP -> allInAndBasePrice.allInPriceWithCurrency ?: allInAndBasePrice.basePriceWithCurrency
            }
        }

        // The stored user preference wins, then the entity's own default, and BASE applies when
        // both are null.
        private fun getPricingOption(
            pricingOptionEntity: PricingOptionEntity
        ) = pricingPreferenceRepository.pricingOption ?: pricingOptionEntity.pricingOptionDefault ?: PricingOption.BASE
    }
}
