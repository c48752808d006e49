package com.galrotro.android.ui.utilities

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.galrotro.android.ui.animation.AnimationUtils

/**
 * A utilities class to work with view scrolling containers - [ScrollView] and [NestedScrollView].
 */
object ScrollViewUtil {

    /**
     * Scroll view vertically until a [targetView] starts to be visible. This should result in either
     * the top of the [targetView] being visible or the top of the [targetView] being at the extent of what is visible.
     *
     * @param scrollView The parent scrolling container to scroll.
     * @param targetView The target view that should come into view.
     * @param targetHeight The height of the target view that cannot be clipped.
     * @param bottomPadding Additional space to include below the view when scrolling.
     * @param callback A callback to execute when the scrolling is complete.
     */
    fun scrollIntoViewVertically(
        scrollView: ScrollView,
        targetView: View,
        targetHeight: Int,
        bottomPadding: Int,
        callback: AnimationUtils.Callback?,
    ) {
        // Shares the scroll calculation; only the call that moves the container differs.
        scrollIntoViewVertically(scrollView, targetView, targetHeight, bottomPadding, callback) {
            scrollView.smoothScrollTo(0, it)
        }
    }

    /**
     * Scroll view vertically until a [targetView] starts to be visible. This should result in either
     * the top of the [targetView] being visible or the top of the [targetView] being at the extent of what is visible.
     *
     * @param nestedScrollView The parent scrolling container to scroll.
     * @param targetView The target view that should come into view.
     * @param targetHeight The height of the target view that cannot be clipped.
     * @param bottomPadding Additional space to include below the view when scrolling.
     * @param callback A callback to execute when the scrolling is complete.
     */
    fun scrollIntoViewVertically(
        nestedScrollView: NestedScrollView,
        targetView: View,
        targetHeight: Int,
        bottomPadding: Int,
        callback: AnimationUtils.Callback?,
    ) {
        scrollIntoViewVertically(nestedScrollView, targetView, targetHeight, bottomPadding, callback) {
            nestedScrollView.smoothScrollTo(0, it)
        }
    }

    /**
     * Scrolls the [NestedScrollView] to the bottom.
     */
    fun scrollToBottom(scrollView: NestedScrollView) {
        // Posted so the scroll runs after the pending layout pass, when the content's final height
        // is known.
        scrollView.post {
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
