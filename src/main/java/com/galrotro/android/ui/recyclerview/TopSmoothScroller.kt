/*
 * Smooth scroller fixed to position 0 that aligns the target with the top edge and caps each
 * scroll segment at 350 ms, however far it travels.
 */
package com.galrotro.android.ui.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * Smooth scroll to the top of the recyclerview no matter what
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    companion object {
        private const val MAX_DURATION = 350 // ms
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    private val speed: Float = calculateSpeedPerPixel(context.resources.displayMetrics)

    init {
        targetPosition = 0
    }

    /**
     * Uses the linear speed from LinearSmoothScroller; for example, 5000 px at 0.2 ms/px is 1000
     * ms, which is cut to 350.
     */
    override fun calculateTimeForScrolling(dx: Int): Int {
        // max duration
        return min(ceil(abs(dx) * speed).toInt(), MAX_DURATION)
    }
}
