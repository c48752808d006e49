package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a dashed line from the top-left corner of the canvas, down its left edge or along its top edge
 * depending on the orientation.
 */
internal class BulkTicketSalePriceCardComposablesDashedLineClosure(
    private val dashColor: Color,
    private val orientation: Orientation,
    private val pathEffect: PathEffect,
) : (DrawScope) -> Unit {
    /**
     * The line always starts at the origin, so it hugs the left edge when vertical and the top
     * edge when horizontal; the pathEffect supplies the dashing.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            val start = Offset(0f, 0f)
            val end = when (orientation) {
                // Uses the current draw size, so the line spans the full height or width on every
                // redraw.
                Orientation.Vertical -> Offset(0f, size.height)
                Orientation.Horizontal -> Offset(size.width, 0f)
            }
            drawLine(
                color = dashColor,
                start = start,
                end = end,
                pathEffect = pathEffect,
            )
        }
    }
}
