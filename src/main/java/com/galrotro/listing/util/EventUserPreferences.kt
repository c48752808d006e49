package com.galrotro.listing.util

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.domain.common.model.pricing.PricingOption

/**
 * Storage of event screen user preferences
 */
interface EventUserPreferences {
    /**
     * Listing sort method of the UI
     */
    var listingSortMethod: ListingSortMethod

    /**
     * The pricing option preference of the user regarding this event
     */
    var pricingOption: PricingOption
}
