/*
 * Declares a default pricing option, which implementers may leave null.
 */
package com.galrotro.domain.common.model.pricing

public interface PricingOptionEntity {
    public val pricingOptionDefault: PricingOption?
}
