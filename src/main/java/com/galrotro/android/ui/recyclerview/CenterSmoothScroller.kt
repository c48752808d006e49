/*
 * Smoothly scrolls a RecyclerView until the target item is centred in the layout manager's padded
 * area, not merely made visible. While the target is not laid out, onSeekTargetStep counts the
 * scrolled distance down from an interim target of 10000 px along the direction from
 * computeScrollVectorForPosition. Once that target is used up, updateActionForInterimTarget starts
 * another linear scroll 1.2 times as long. When the target view is found, onTargetFound measures
 * the offset between its centre and the box centre and finishes with a decelerating scroll. onStop
 * clears the interim counters and the stored vector so the instance can start again.
 */
package com.galrotro.android.ui.recyclerview

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * speedMultiplier scales the time spent per pixel, so values above 1 slow the scroll and values
 * below 1 speed it up.
 */
class CenterSmoothScroller @JvmOverloads constructor(context: Context, private val speedMultiplier: Float = 1.0f) : RecyclerView.SmoothScroller() {

    private var mTargetVector: PointF? = null
    private val mLinearInterpolator = LinearInterpolator()
    private val mDecelerateInterpolator = DecelerateInterpolator()

    private var mInterimTargetDx = 0
    private var mInterimTargetDy = 0

    /**
     * Scroll duration per pixel in ms; for example, at densityDpi 480 with multiplier 1 it is 100
     * / 480 ≈ 0.208 ms/px.
     */
    private val MILLISECONDS_PER_PX: Float

    init {
        val dm = context.resources.displayMetrics
        MILLISECONDS_PER_PX = calculateSpeedPerPixel(dm)
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val dx: Int = calculateDxToMakeVisible(targetView)
        val dy: Int = calculateDyToMakeVisible(targetView)
        // Straight-line length of the offset, truncated to an int; it is used only to pick a
        // duration.
        val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toInt()
        val time: Int = calculateTimeForDeceleration(distance)
        // When the view is already centred, the distance and time are zero and no update is made.
        if (time > 0) {
            // The offsets are negated because calculateDtToFit gives how far the view must move,
            // while the action takes the amount to scroll the content.
            action.update(-dx, -dy, time, mDecelerateInterpolator)
        }
    }

    override fun onSeekTargetStep(dx: Int, dy: Int, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        // With no laid-out children there is nothing to scroll against, so the scroll is
        // abandoned.
        if (childCount == 0) {
            stop()
            return
        }

        // Subtracts the distance just scrolled from the remaining interim target; an axis drops to
        // zero once it reaches or passes its target.
        mInterimTargetDx = clampApplyScroll(mInterimTargetDx, dx)
        mInterimTargetDy = clampApplyScroll(mInterimTargetDy, dy)
        // A new interim scroll starts only when both axes are exhausted; on the first step both
        // are 0, so this also starts the first seek.
        if (mInterimTargetDx == 0 && mInterimTargetDy == 0) {
            updateActionForInterimTarget(action)
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
        mInterimTargetDy = 0
        mInterimTargetDx = 0
        mTargetVector = null
    }

    private fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // For example, densityDpi 320 with multiplier 2 gives 2 * 100 / 320 = 0.625 ms per pixel.
        return speedMultiplier * 100.0F / displayMetrics.densityDpi
    }

    private fun calculateTimeForDeceleration(dx: Int): Int {
        // Stretches the linear duration for use with the decelerate interpolator; for example, 100
        // ms becomes ceil(297.97) = 298 ms.
        return Math.ceil(calculateTimeForScrolling(dx) / 0.3356).toInt()
    }

    private fun calculateTimeForScrolling(dx: Int): Int {
        // Rounded up, so any non-zero distance takes at least 1 ms when the per-pixel speed is
        // positive.
        return Math.ceil((Math.abs(dx) * MILLISECONDS_PER_PX).toDouble()).toInt()
    }

    private fun updateActionForInterimTarget(action: RecyclerView.SmoothScroller.Action) {
        // Without a direction the target cannot be sought, so the scroller jumps straight to the
        // position and stops.
        val scrollVector: PointF = computeScrollVectorForPosition(targetPosition) ?: run {
            action.jumpTo(targetPosition)
            stop()
            return
        }

        if (scrollVector.x == 0.0f && scrollVector.y == 0.0f) {
            action.jumpTo(targetPosition)
            stop()
            return
        }

        // normalize gives the vector unit length, so (0, 1) yields interim targets of 0 and 10000
        // px.
        normalize(scrollVector)
        mTargetVector = scrollVector
        mInterimTargetDx = (TARGET_SEEK_SCROLL_DISTANCE_PX * scrollVector.x).toInt()
        mInterimTargetDy = (TARGET_SEEK_SCROLL_DISTANCE_PX * scrollVector.y).toInt()
        // At 0.208 ms/px this is ceil(2083.3) = 2084 ms, and the update below then asks for 12000
        // px over 2500 ms.
        val time = calculateTimeForScrolling(TARGET_SEEK_SCROLL_DISTANCE_PX)

        // Scroll a little further than the interim target; onSeekTargetStep tracks the
        // distance travelled and starts a new scroll once the interim target is reached.
        action.update(
                (mInterimTargetDx * TARGET_SEEK_EXTRA_SCROLL_RATIO).toInt(),
                (mInterimTargetDy * TARGET_SEEK_EXTRA_SCROLL_RATIO).toInt(),
                ((time * TARGET_SEEK_EXTRA_SCROLL_RATIO).toInt()),
                mLinearInterpolator
        )
    }

    private fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int): Int {
        // Offset that moves the view's centre onto the box's centre; for example, a view spanning
        // 100..300 in a box spanning 0..1000 gives 500 − 200 = 300.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }

    private fun calculateDyToMakeVisible(view: View): Int {
        val layoutManager = this.layoutManager
        // A missing layout manager, or one that cannot scroll vertically, contributes no vertical
        // offset.
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0
        } else {
            val params = view.layoutParams as RecyclerView.LayoutParams
            // Margins and item decorations are included so the whole occupied area gets centred,
            // and the box excludes the layout manager's padding.
            val top = layoutManager.getDecoratedTop(view) - params.topMargin
            val bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin
            val start = layoutManager.paddingTop
            val end = layoutManager.height - layoutManager.paddingBottom
            return calculateDtToFit(top, bottom, start, end)
        }
    }

    private fun calculateDxToMakeVisible(view: View): Int {
        val layoutManager = this.layoutManager
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0
        } else {
            val params = view.layoutParams as RecyclerView.LayoutParams
            // Same measurement as the vertical case, on the horizontal axis.
            val left = layoutManager.getDecoratedLeft(view) - params.leftMargin
            val right = layoutManager.getDecoratedRight(view) + params.rightMargin
            val start = layoutManager.paddingLeft
            val end = layoutManager.width - layoutManager.paddingRight
            return calculateDtToFit(left, right, start, end)
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        val layoutManager = this.layoutManager

        // Only layout managers that implement ScrollVectorProvider supply a direction; otherwise a
        // warning is logged and the null return makes updateActionForInterimTarget jump to the
        // target.
        return if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            layoutManager.computeScrollVectorForPosition(targetPosition)
        } else {
            Log.w(
                    "CenterSmoothScroller",
                    "You should override computeScrollVectorForPosition when the LayoutManager does not implement ${RecyclerView.SmoothScroller.ScrollVectorProvider::class.java.canonicalName}"
            )

            null
        }
    }

    private fun clampApplyScroll(tmpDt: Int, dt: Int): Int {
        val before = tmpDt
        // A sign change or reaching zero means the target was passed; for example, 50 remaining
        // after a 70 px step gives 50 * -20 <= 0 and returns 0, while 100 − 30 keeps 70.
        val after = tmpDt - dt

        // if we passed the interim target, stop there
        return if (before * after <= 0) {
            0
        } else {
            after
        }
    }

    companion object {
        /**
         * Length in pixels of each interim seek scroll, split across the axes by the unit
         * direction vector.
         */
        private const val TARGET_SEEK_SCROLL_DISTANCE_PX = 10000
        /**
         * Each update asks for 20% more distance and time than the interim target, so the scroll
         * keeps moving until onSeekTargetStep starts the next one.
         */
        private const val TARGET_SEEK_EXTRA_SCROLL_RATIO = 1.2f
    }
}
