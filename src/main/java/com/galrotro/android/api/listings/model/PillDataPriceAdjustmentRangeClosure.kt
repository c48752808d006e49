package com.galrotro.android.api.listings.model

import java.math.BigDecimal

// Parses the range's minimum as a decimal.
internal class PillDataPriceAdjustmentRangeClosure(
  private val range: PillData.PriceAdjustment.Range
) : kotlin.jvm.functions.Function0<BigDecimal> {
  /**
   * BigDecimal(String) throws NumberFormatException when min is not a plain decimal string.
   */
  override operator fun invoke() = BigDecimal(range.min)
}
