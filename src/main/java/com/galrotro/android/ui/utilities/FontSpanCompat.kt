/*
 * Span that swaps in its typeface for measuring and drawing, faking bold or italic the replaced
 * typeface had but the new one lacks.
 */
package com.galrotro.android.ui.utilities

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

public class FontSpanCompat(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    // Fakes the styles of the current typeface that the new typeface lacks
    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        // Styles of the old typeface missing from the new: BOLD_ITALIC over a BOLD typeface leaves
        // ITALIC, which gets a -0.25 skew; a null typeface counts as NORMAL.
        val newStyle = oldStyle and typeface.style.inv()

        if (newStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (newStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }
}
