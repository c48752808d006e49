package com.galrotro.android.recyclerview.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Spaces the pages of a horizontal list that snaps one page at a time: the first page starts
 * [EDGE_SPACING_DP] from the list's start, the last ends that far from its end, and neighbouring
 * pages are [PAGE_SPACING_DP] apart (half on each side).
 */
class HorizontalPagingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A child being removed has no adapter position; it keeps no spacing.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }

        val density = parent.resources.displayMetrics.density
        val edgeSpacing = (EDGE_SPACING_DP * density).roundToInt()
        val halfPageSpacing = (PAGE_SPACING_DP * density / 2).roundToInt()

        val start = if (position == 0) edgeSpacing else halfPageSpacing
        val end = if (position == state.itemCount - 1) edgeSpacing else halfPageSpacing
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, 0)
        } else {
            outRect.set(start, 0, end, 0)
        }
    }

    private companion object {
        const val EDGE_SPACING_DP = 16f
        const val PAGE_SPACING_DP = 8f
    }
}
