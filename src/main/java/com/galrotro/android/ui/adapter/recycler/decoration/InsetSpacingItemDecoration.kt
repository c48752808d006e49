package com.galrotro.android.ui.adapter.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets each child for which [isInset] holds by [horizontalSpacing] on both sides, and spaces such children
 * [verticalSpacing] apart (half of it above and half below each). Other children keep the full width with no spacing.
 */
open class InsetSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    /** Whether [view] gets the inset spacing; every child does unless overridden. */
    open fun isInset(view: View, parent: RecyclerView): Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isInset(view, parent)) {
            outRect.setEmpty()
            return
        }
        val halfVertical = verticalSpacing / 2
        outRect.set(horizontalSpacing, halfVertical, horizontalSpacing, verticalSpacing - halfVertical)
    }
}
