package com.galrotro.android.recyclerview.widget

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.ui.animation.feature.AnimatorFeature
import com.galrotro.android.ui.animation.feature.FeatureAnimator
import com.galrotro.android.ui.animation.feature.ReentrantAnimatorController

/**
 * A class which can be attached to a horizontal [RecyclerView] and it will adjust its height based on the child item views
 */
class HorizontalRecyclerDynamicHeightHelper : RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Must be set through attachToRecyclerView before any child attaches, since adjustHeight reads
     * it unguarded.
     */
    private lateinit var recyclerView: RecyclerView
    private var hasAttachedAtLeastOne = false
    /**
     * Keys are attached child views, values their heights measured before the recycler width
     * constrains them; the recycler is animated to the largest value.
     */
    private val unconstrainedVisibleViewHeightMap: MutableMap<View, Int> = LinkedHashMap()
    private var isPendingAdjustment = false
    private var heightAnimatorController: ReentrantAnimatorController? = null

    override fun onChildViewAttachedToWindow(view: View) {
        // If we have attached at least one already we probably don't need to worry about
        // this view being laid out as it should be laid out already if the others have been
        if (hasAttachedAtLeastOne) {
            // We specifically want to record the height of the view before it is constrained by the width
            // of the recycler view. So if the unconstrained width is much wider it might be very tall, and then
            // constrained by the width down to what we actually see period. So we want to lock in the original height
            // so that we can adjust our height once to a slightly larger height roughly
            view.measure(0, 0)
            // Overwrites any earlier height for a re-attached view, so the map holds one entry per
            // view.
            unconstrainedVisibleViewHeightMap[view] = view.measuredHeight

            // We don't need to do the adjust twice if it is already pending
            if (!isPendingAdjustment) {
                adjustHeight()
            }
        } else {
            // we're waiting for at least one child to attach.
            // We want to do our height adjustment and snapping inside a layout listener
            // to time it up better with the size and layout of the views.
            // As such, we set the layout listener on the first view and expect each other view to be laid out after the first
            // which is somewhat reasonable. This will let us do the adjust and pointless layout when it is most convenient
            // since the first view was just laid out
            hasAttachedAtLeastOne = true
            isPendingAdjustment = true
            // A first child that is already laid out will get no further layout callback, so its
            // height is recorded right away instead of waiting for one.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                // If the first child is already laid out we'll just do it immediately.

                // same reasoning as above, record the original height before we get stretched by the width of the recycler
                unconstrainedVisibleViewHeightMap[view] = view.measuredHeight
                adjustHeight()
            } else {
                view.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            layoutChangedView: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removed on the first callback so later layouts of the first child do
                            // not re-record its height or animate again.
                            layoutChangedView.removeOnLayoutChangeListener(this)

                            // same reasoning as above, record the original height before we get stretched by the width of the recycler
                            unconstrainedVisibleViewHeightMap[view] = view.measuredHeight
                            adjustHeight()
                        }
                    }
                )
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // clear our map of the detached child
        unconstrainedVisibleViewHeightMap.remove(view)
        // An empty map resets the flag so the next attached child again goes through the
        // first-child path.
        if (unconstrainedVisibleViewHeightMap.isEmpty()) {
            // if we have no more children, we want to know if one is added again
            hasAttachedAtLeastOne = false
        } else {
            // if there are other children, we just need to adjust the height to the Max height
            adjustHeight()
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    private fun adjustHeight() {
        isPendingAdjustment = false
        // With no recorded heights the target is 0, e.g. heights 120 and 180 give 180.
        val maxHeight: Int = unconstrainedVisibleViewHeightMap.values.maxOrNull() ?: 0

        // Skipping equal heights avoids restarting an animation on every attach of a same-sized
        // child.
        if (recyclerView.measuredHeight == maxHeight) {
            // if we already have the discovered max height, there is nothing else to do now
            return
        }

        // Any running resize is stopped first so two controllers never drive the height at once.
        heightAnimatorController?.stop()
        heightAnimatorController = FeatureAnimator.createController(
            features = setOf(
                AnimatorFeature.Resize(
                    axis = AnimatorFeature.Resize.Axis.Height,
                    endValue = maxHeight.toFloat(),
                    startValue = null,
                ),
            ),
        )?.also {
            it.bindViews(recyclerView)
        }
        heightAnimatorController?.playForwardFromCurrentPosition()

        // in case there is a view left that wants to know about the layout update
        for (view in unconstrainedVisibleViewHeightMap.keys) {
            // Redraws each tracked child after the resize is started.
            view.invalidate()
        }
    }
}
