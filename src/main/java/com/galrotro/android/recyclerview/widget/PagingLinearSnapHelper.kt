/*
 * Overrides the fling handling of a linear snap helper so that a fling snaps no further than the
 * items currently visible, then smooth-scrolls to that item.
 */
package com.galrotro.android.recyclerview.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class PagingLinearSnapHelper(
    val recyclerView: RecyclerView,
    val layoutManager: LinearLayoutManager,
) : LinearSnapHelper() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Returning false when no target is found leaves the fling to the default RecyclerView
        // handling, while returning true below claims it.
        if (targetPosition == RecyclerView.NO_POSITION) return false

        // Keep the snap within the currently visible items so a fling moves at most one page
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // For example, with items 3 to 5 visible, a computed target of 9 becomes 5 and a target of
        // 1 becomes 3.
        val newTargetPosition = when {
            targetPosition > lastVisiblePosition -> lastVisiblePosition
            targetPosition < firstVisiblePosition -> firstVisiblePosition
            else -> targetPosition
        }

        recyclerView.smoothScrollToPosition(newTargetPosition)
        return true
    }
}
