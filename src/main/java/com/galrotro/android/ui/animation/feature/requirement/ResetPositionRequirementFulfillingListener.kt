/*
 * Snaps a view back to a recorded x and y on each forwarded animation update. The origin is
 * captured at construction if the view is already laid out with no pending layout. Otherwise it is
 * captured on the next layout change, after which that one-shot listener removes itself.
 */
package com.galrotro.android.ui.animation.feature.requirement

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat

internal class ResetPositionRequirementFulfillingListener(
    private val view: View,
) : RequirementFulfillingListener() {

    private var originX: Float? = null
    private var originY: Float? = null

    init {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            originX = view.x
            originY = view.y
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    originX = view.x
                    originY = view.y
                }
            })
        }
    }

    override fun onUpdate(animator: ValueAnimator) {
        // Updates are ignored until the origin is captured. Both coordinates are assigned
        // together, so in practice they are either both null or both set.
        val originX = originX ?: return

        view.x = originX

        val originY = originY ?: return

        view.y = originY
    }
}
