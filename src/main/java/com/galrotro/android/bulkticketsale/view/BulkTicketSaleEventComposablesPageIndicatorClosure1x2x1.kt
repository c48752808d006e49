/*
 * Builds a draw lambda that fills a rectangle in specialColor from the left edge, as wide as
 * progressPercent of the measured size and as tall as it.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.Unit

/**
 * sizeState is read on each draw, so a new measured size takes effect; a width of 200 px and
 * progressPercent 0.25 give a 50 px rectangle.
 */
internal fun BulkTicketSaleEventComposablesPageIndicatorClosure1x2x1(
    specialColor: Color,
    progressPercent: Float,
    sizeState: MutableState<IntSize>,
): ContentDrawScope.() -> Unit = {
    drawRect(
        color = specialColor,
        size = Size(
            width = sizeState.value.width * progressPercent,
            height = sizeState.value.height.toFloat()
        )
    )
}
