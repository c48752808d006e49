package com.galrotro.android.api.listings.model

import java.math.BigDecimal

// Parses the adjustment's maximum as a decimal.
internal class PillDataExpectedValueAdjustmentClosure2(
  private val adjustment: PillData.ExpectedValueAdjustment
) : kotlin.jvm.functions.Function0<BigDecimal> {
  /**
   * BigDecimal(String) throws NumberFormatException when max is not a plain decimal string.
   */
  override operator fun invoke() = BigDecimal(adjustment.max)
}
