package com.galrotro.android.api.listings.model

import java.math.BigDecimal

// Parses the adjustment's minimum as a decimal.
internal class PillDataExpectedValueAdjustmentClosure(
  private val adjustment: PillData.ExpectedValueAdjustment
) : kotlin.jvm.functions.Function0<BigDecimal> {
  /**
   * BigDecimal(String) throws NumberFormatException when min is not a plain decimal string.
   */
  override operator fun invoke() = BigDecimal(adjustment.min)
}
