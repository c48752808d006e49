/*
 * Picks the pricing option for the event screen by falling back in a fixed order: the repository's
 * stored preference first, then the default the event carries, then BASE.
 */
package com.galrotro.listing.util

import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.event.PricingOptionDefaults
import com.galrotro.domain.common.model.pricing.PricingOption
import com.galrotro.domain.common.model.pricing.PricingOptionEntity
import com.galrotro.pricing.core.repository.PricingPreferenceRepository

object EventScreenPricingOptionDefaultEvaluator {

    fun getDefaultPricingOption(
        event: Event,
        pricingPreferenceRepository: PricingPreferenceRepository,
    ): PricingOption {
        // 1. Return persisted pricing option if it exists
        val persistedPricingOption = pricingPreferenceRepository.pricingOption

        // A stored value wins outright, so the event's defaults are not consulted at all once the
        // repository holds one.
        if (persistedPricingOption != null) {
            return persistedPricingOption
        }

        // 2. Return event's PricingOptionDefaultEntity if it exists
        val pricingOptionEntity: PricingOptionEntity = PricingOptionDefaults.onEventScreen(event)
        val eventPricingOption = pricingOptionEntity.pricingOptionDefault
        // A null event default falls through to BASE, so the result is never null.
        if (eventPricingOption != null) {
            return eventPricingOption
        }

        // 3. Return BASE
        return PricingOption.BASE
    }
}
