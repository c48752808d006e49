/*
 * Pairs a BigDecimal amount with its currency code string.
 */
package com.galrotro.domain.common.model.pricing

import java.math.BigDecimal

public data class Price(
    public val value: BigDecimal,
    public val currencyCode: String,
)
