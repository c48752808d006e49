/*
 * Serves as a layout callback that records the measured button height in shared MutableState, so
 * any composable reading that state recomposes with the new value.
 */
package com.galrotro.android.bulkticketsale.view

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galrotro.domain.view.extensions.pxToDp

/**
 * Stores the measured height of the buttons, converted to whole dp.
 */
internal class BulkTicketSalePriceCardComposablesPriceCardButtonsClosure(
    private val context: Context,
    private val buttonHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Conversion to dp happens before toInt, so any fractional dp part is dropped rather than
        // rounded.
        buttonHeight.value = layoutCoordinates.size.height.pxToDp(context).toInt().dp
    }
}
