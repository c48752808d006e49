/*
 * Draws a single thin, translucent diagonal line from the bottom-left corner of the view to its
 * top-right corner. The view has no other content and no state beyond its paint.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.galrotro.android.ui.utilities.dpToPx
import kotlin.math.sqrt

class WeatherTempDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    /**
     * Black with alpha 0x33, which is 51 of 255 or roughly 20% opacity, using a 1dp stroke
     * converted to pixels.
     */
    private val paint = Paint().apply {
        color = ColorUtils.setAlphaComponent(Color.BLACK, 0x33)
        strokeWidth = 1f.dpToPx(context)
    }

    // Inset so the diagonal line's stroke isn't clipped at the corners
    private val offset = (sqrt(2.0) * 1f.dpToPx(context)).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both endpoints are pulled in by offset on each axis. For example, on a 100×40 px view
        // with an offset of 3, the line runs from (3, 37) to (97, 3).
        canvas.drawLine(
            offset,
            height - offset,
            width - offset,
            offset,
            paint,
        )
    }
}
