/*
 * Layout callback that writes the box's measured width in pixels into float state, so any
 * composition reading that state sees the new width.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

internal class BulkTicketSaleEventComposablesEventBackgroundClosure1x1x1x1(private val boxWidth: MutableFloatState) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    boxWidth.floatValue = coordinates.size.width.toFloat()
  }
}
