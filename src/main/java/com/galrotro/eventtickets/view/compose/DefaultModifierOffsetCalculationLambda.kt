package com.galrotro.eventtickets.view.compose

import androidx.compose.ui.geometry.Offset

/**
 * Places the extended background right below the item: it starts at the item's bottom edge.
 */
internal object DefaultModifierOffsetCalculationLambda : Function1<Float, Offset> {

  override fun invoke(height: Float): Offset {
    return Offset(x = 0f, y = height)
  }
}
