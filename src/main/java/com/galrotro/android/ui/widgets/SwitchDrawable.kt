package com.galrotro.android.ui.widgets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Draws a text's reflow between two snapshots: the start bitmap at [startBounds] and the end bitmap at [endBounds]
 * (both in the host view's coordinates). As [progress] goes from 0 to 1 the drawn box moves and scales from the
 * start bounds to the end bounds, and the start snapshot fades out while the end snapshot fades in.
 */
class SwitchDrawable(
    private val startBitmap: Bitmap,
    private val startBounds: Rect,
    private val endBitmap: Bitmap,
    private val endBounds: Rect,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val current = RectF()
    private var alpha = 255

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        current.set(
            lerp(startBounds.left, endBounds.left),
            lerp(startBounds.top, endBounds.top),
            lerp(startBounds.right, endBounds.right),
            lerp(startBounds.bottom, endBounds.bottom),
        )
        paint.alpha = (alpha * (1f - progress)).toInt()
        canvas.drawBitmap(startBitmap, null, current, paint)
        paint.alpha = (alpha * progress).toInt()
        canvas.drawBitmap(endBitmap, null, current, paint)
    }

    private fun lerp(start: Int, end: Int): Float = start + (end - start) * progress

    /** The snapshots are of no use once the reflow is over. */
    fun recycle() {
        startBitmap.recycle()
        endBitmap.recycle()
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
