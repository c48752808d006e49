@file:JvmName("ScrollViewUtilKt")

package com.galrotro.android.ui.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.ScrollView
import com.galrotro.android.ui.animation.AnimationUtils

fun ScrollView.scrollIntoViewVertically(
    targetView: View,
    targetHeight: Int = targetView.height,
    bottomPadding: Int = 0,
    callback: AnimationUtils.Callback? = null,
) {
    scrollIntoViewVertically(this, targetView, targetHeight, bottomPadding, callback) {
        smoothScrollTo(0, it)
    }
}

internal fun scrollIntoViewVertically(
    scrollView: View,
    targetView: View,
    targetHeight: Int,
    bottomPadding: Int,
    callback: AnimationUtils.Callback?,
    scrollCallback: (Int) -> Unit,
) {
    // Screen coordinates put parent and child in one frame regardless of how deeply the child is
    // nested.
    val parentBounds = IntArray(2)
    val childBounds = IntArray(2)

    scrollView.getLocationOnScreen(parentBounds)
    targetView.getLocationOnScreen(childBounds)

    val parentHeight = scrollView.height
    val parentTop = parentBounds[1]

    val childTop = childBounds[1]

    val diff = childTop - parentTop

    // Positive values scroll down, negative values scroll up, and 0 means no scroll is needed.
    val scrollY: Float = when {
        // there exists situations where targetView is way larger than drop down  that results in targetView
        // being impossible to scroll away from
        targetHeight > parentHeight -> diff.toFloat()
        // Scrolls just enough to expose the bottom plus padding, e.g. child bottom 900 plus
        // padding 20 against parent bottom 800 scrolls 120.
        childTop + targetHeight + bottomPadding > parentTop + parentHeight -> {
            // this means the target view is partially clipped on the bottom! we have to shift the scroll down
            (childTop + targetHeight + bottomPadding - (parentTop + parentHeight)).toFloat()
        }
        // Only reached when the bottom already fits, so the view is clipped at the top.
        childTop < parentTop -> {
            // this means the target view starts above the top of the parent. It might barely tip past the parent
            // or be way past the parent. Either way, lets make sure the view is being fully focused!
            (childTop - parentTop).toFloat()
        }
        else -> 0f
    }

    if (scrollY != 0f) {
        // Animates from the current scroll position to the target offset; the target is truncated
        // to whole pixels.
        val animator = ValueAnimator.ofInt(scrollView.scrollY, (scrollView.scrollY + scrollY).toInt())
        animator.duration = 250
        animator.addUpdateListener { animation: ValueAnimator ->
            scrollCallback(animation.animatedValue as Int)
        }

        if (callback != null) {
            animator.addListener(object : AnimatorListenerAdapter() {
                // Fires on cancellation as well, because onAnimationEnd runs when an animation is
                // cancelled.
                override fun onAnimationEnd(animator: Animator) {
                    callback.onComplete()
                }
            })
        }
        animator.start()
    } else {
        // The callback still runs when no scroll is needed, so callers can always rely on
        // completion.
        callback?.onComplete()
    }
}
