/*
 * Exposes base and all-in amounts as bare BigDecimals, both nullable.
 */
package com.galrotro.domain.common.model.pricing

import java.math.BigDecimal

public interface PricingOptionEntityWithValue {
    public val basePrice: BigDecimal?
    public val allInPrice: BigDecimal?
}
