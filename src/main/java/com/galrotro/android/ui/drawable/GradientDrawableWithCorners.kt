/*
 * A Drawable that fills its bounds with one colour as a rounded rectangle, reading the colour,
 * corner radius and alpha at each draw. Each setter invalidates the drawable, so the next draw
 * picks up the change.
 */
package com.galrotro.android.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Fills its bounds with one colour in a rectangle with rounded corners. The drawable's alpha scales
 * the colour's own alpha.
 */
class GradientDrawableWithCorners : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Starts at 255, which leaves the colour's own alpha unchanged.
     */
    private var drawableAlpha = 255

    @ColorInt
    var color: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidateSelf()
        }

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        // Setting the colour also sets the paint's alpha, so the combined alpha has to be written
        // after it.
        paint.color = color
        // Integer arithmetic: a colour alpha of 128 with a drawable alpha of 128 gives 16384 / 255
        // = 64.
        paint.alpha = Color.alpha(color) * drawableAlpha / 255
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = drawableAlpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
