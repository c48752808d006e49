/*
 * Exposes base and all-in prices, each with a currency, both nullable.
 */
package com.galrotro.domain.common.model.pricing

public interface PricingOptionEntityWithCurrency {
    public val basePriceWithCurrency: Price?
    public val allInPriceWithCurrency: Price?
}
