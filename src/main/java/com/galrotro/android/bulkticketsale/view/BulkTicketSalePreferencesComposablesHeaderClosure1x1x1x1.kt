package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Keeps the widest measured header button width, so the Back and Done buttons end up the same
 * width and the title stays centred.
 */
internal class BulkTicketSalePreferencesComposablesHeaderClosure1x1x1x1(
  private val buttonWidth: MutableIntState,
) : (IntSize) -> Unit {
  override fun invoke(size: IntSize) {
    if (size.width > buttonWidth.intValue) {
      buttonWidth.intValue = size.width
    }
  }
}
