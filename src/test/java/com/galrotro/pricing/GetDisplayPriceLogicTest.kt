/*
 * Checks how GetDisplayPriceLogic picks a price. The user's stored pricing option comes before the
 * entity's default, and the base price is used when neither is set. When the chosen price is
 * missing, the other price is shown. Prices and Entity are minimal implementations of the pricing
 * interfaces, and preference is an in-memory repository that the test changes partway through.
 */
package com.galrotro.pricing

import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.domain.common.model.pricing.PricingOptionEntity
import com.galrotro.domain.common.model.pricing.PricingOptionEntityWithValue
import com.galrotro.pricing.core.domain.GetDisplayPriceLogic
import com.galrotro.pricing.core.repository.PricingPreferenceRepository
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class GetDisplayPriceLogicTest {

    private class Prices(override val basePrice: BigDecimal?, override val allInPrice: BigDecimal?) :
        PricingOptionEntityWithValue

    private class Entity(override val pricingOptionDefault: PricingOption?) : PricingOptionEntity

    private val preference = object : PricingPreferenceRepository {
        // Starts as null, so the first two assertions run with no user preference.
        override var pricingOption: PricingOption? = null
    }

    @Test
    fun userPreferenceThenEntityDefaultThenBaseWithFallbackToTheOtherPrice() {
        val logic = GetDisplayPriceLogic.Impl(preference)
        // BigDecimal.equals compares scale too, so "12.50" would not equal "12.5"; the expected
        // values must match exactly the objects the logic returns.
        val prices = Prices(basePrice = BigDecimal("10"), allInPrice = BigDecimal("12.50"))

        // No preference and no entity default, so the base price 10 is shown.
        assertEquals(BigDecimal("10"), logic.getDisplayPrice(prices, Entity(null)))
        // The entity default AIP selects the all-in price 12.50.
        assertEquals(BigDecimal("12.50"), logic.getDisplayPrice(prices, Entity(PricingOption.AIP)))

        preference.pricingOption = PricingOption.BASE
        // The user preference BASE overrides the entity's AIP default, so 10 is shown.
        assertEquals(BigDecimal("10"), logic.getDisplayPrice(prices, Entity(PricingOption.AIP)))
        // the preferred price is missing: the other one is shown
        assertEquals(BigDecimal("12.50"), logic.getDisplayPrice(Prices(null, BigDecimal("12.50")), Entity(null)))
    }
}
