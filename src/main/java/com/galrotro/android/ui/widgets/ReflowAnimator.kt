package com.galrotro.android.ui.widgets

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

/**
 * Reflows the text of [source] into the place and size of [target] (a laid-out copy of the text in its end
 * state): both are captured as bitmaps, drawn on [source] by a [SwitchDrawable] while [source]'s own text is
 * hidden. The animator's play time (0 to [DURATION]) is the progress of the reflow: callers seek it.
 */
class ReflowAnimator(
    private val source: ReflowTextView,
    private val target: TextView,
) {

    private var drawable: SwitchDrawable? = null
    private var animator: ValueAnimator? = null

    fun createAnimator(): ValueAnimator {
        reset()
        val startBounds = Rect(0, 0, source.width, source.height)
        val sourceLocation = IntArray(2).also { source.getLocationInWindow(it) }
        val targetLocation = IntArray(2).also { target.getLocationInWindow(it) }
        val left = targetLocation[0] - sourceLocation[0]
        val top = targetLocation[1] - sourceLocation[1]
        val endBounds = Rect(left, top, left + target.width, top + target.height)

        val switchDrawable = SwitchDrawable(snapshot(source), startBounds, snapshot(target), endBounds)
        drawable = switchDrawable
        source.addSwitchDrawable(switchDrawable)
        source.disableDrawForReflow = true

        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            interpolator = LinearInterpolator()
            addUpdateListener { switchDrawable.progress = it.animatedValue as Float }
        }.also { animator = it }
    }

    /** Back to the plain text of [source]; the next [createAnimator] captures the views anew. */
    fun reset() {
        animator?.removeAllUpdateListeners()
        animator = null
        source.disableDrawForReflow = false
        source.clearSwitchDrawables()
        drawable?.recycle()
        drawable = null
        source.invalidate()
    }

    fun destroy() {
        animator?.cancel()
        reset()
    }

    private fun snapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val reflowing = (view as? ReflowTextView)?.disableDrawForReflow ?: false
        (view as? ReflowTextView)?.disableDrawForReflow = false
        view.draw(Canvas(bitmap))
        (view as? ReflowTextView)?.disableDrawForReflow = reflowing
        return bitmap
    }

    companion object {
        const val DURATION: Long = 1000L
    }
}
