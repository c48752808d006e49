package com.galrotro.android.payout.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Size callback of the checkbox: keeps its measured height, in dp, for the error text below it.
 */
internal class PayoutInputComposablesValidatedCheckboxClosure2x1x1x1x1(
    private val density: Density,
    private val checkBoxHeight: MutableState<Dp>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        checkBoxHeight.value = with(density) { size.height.toDp() }
    }
}
