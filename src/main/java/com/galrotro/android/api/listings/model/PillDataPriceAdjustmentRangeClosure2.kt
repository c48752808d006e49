package com.galrotro.android.api.listings.model

import java.math.BigDecimal

// Parses the range's maximum as a decimal.
internal class PillDataPriceAdjustmentRangeClosure2(
  private val range: PillData.PriceAdjustment.Range
) : kotlin.jvm.functions.Function0<BigDecimal> {
  /**
   * BigDecimal(String) throws NumberFormatException when max is not a plain decimal string.
   */
  override operator fun invoke() = BigDecimal(range.max)
}
