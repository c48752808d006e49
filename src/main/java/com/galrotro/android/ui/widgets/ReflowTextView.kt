/*
 * A text view that can hand its drawing over to registered SwitchDrawables. When
 * disableDrawForReflow is set and the list is non-empty, onDraw skips text rendering and
 * dispatchDraw draws each drawable in insertion order. Each registered drawable gets a callback
 * that invalidates the view, so its changes trigger a redraw.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

// a GalroTroTextView where reflowed SwitchDrawables can be registered to be drawn directly on the canvas
public class ReflowTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : GalroTroTextView(context, attrs, defStyleAttr) {

    /**
     * Scheduling requests are not run here; every request only invalidates this view, so the next
     * draw shows the drawable's current state.
     */
    private val switchCallback = object : Drawable.Callback {
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            invalidate()
        }

        override fun invalidateDrawable(who: Drawable) {
            invalidate()
        }

    }

    private val switchDrawablesList = mutableListOf<SwitchDrawable>()

    /**
     * Returns the live backing list rather than a copy, so it reflects later adds and clears.
     */
    val switchDrawables: List<SwitchDrawable>
        get() = switchDrawablesList

    // if true, dispatchDraw is preferred over onDraw (if switchDrawables has entries)
    public var disableDrawForReflow: Boolean = false

    public fun addSwitchDrawable(drawable: SwitchDrawable) {
        drawable.callback = switchCallback
        switchDrawablesList.add(drawable)
    }

    /**
     * Cleared drawables keep their callback, so they can still invalidate this view.
     */
    public fun clearSwitchDrawables() {
        switchDrawablesList.clear()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (disableDrawForReflow && switchDrawablesList.isNotEmpty()) {
            switchDrawablesList.forEach {
                it.draw(canvas)
            }
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (disableDrawForReflow && switchDrawablesList.isNotEmpty()) {
            // skip text rendering
        } else {
            super.onDraw(canvas)
        }

    }

}
