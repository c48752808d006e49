package com.galrotro.android.ui.adapter.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that tells a [GridLayoutManager] how many spans each position takes: on attaching to a
 * RecyclerView laid out in a grid, the layout manager's span size lookup asks
 * [getSpanCountForPosition] with the grid's span count as the maximum.
 */
abstract class GridAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun getSpanCountForPosition(position: Int, max: Int): Int

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                getSpanCountForPosition(position, layoutManager.spanCount)
        }
    }
}
