/*
 * Holds a readable and writable pricing option preference, where null means none is set.
 */
package com.galrotro.pricing.core.repository

import com.galrotro.domain.common.model.pricing.PricingOption

interface PricingPreferenceRepository {
    var pricingOption: PricingOption?
}
