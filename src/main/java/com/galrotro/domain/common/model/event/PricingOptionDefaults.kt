package com.galrotro.domain.common.model.event

import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.domain.common.model.pricing.PricingOptionEntity

/**
 * The pricing option an event's display config sets as default on each screen: all-in (AIP) when
 * the screen's all-in pricing flag is on, else BASE.
 */
object PricingOptionDefaults {

    fun onEventScreen(event: Event): PricingOptionEntity = object : PricingOptionEntity {
        override val pricingOptionDefault: PricingOption =
            if (event.displayConfig.eventPageAllInPricingDefault) PricingOption.AIP else PricingOption.BASE
    }
}
