package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.Unit

/**
 * Store the measured button height in pixels
 */
internal fun BulkTicketSaleEventComposablesFooterClosure1x1x6x1x1(
    buttonHeightState: MutableIntState,
): (LayoutCoordinates) -> Unit = { coords ->
    buttonHeightState.intValue = coords.size.height
}
