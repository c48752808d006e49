/*
 * Collapses every RecyclerView adapter change notification into one callback. Each of the six
 * observer overrides runs the base behaviour and then calls onAnyChange. All of them are final, so
 * a subclass can react only through that single hook.
 */
package com.galrotro.android.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView

abstract class AnyChangeAdapterDataObserver : RecyclerView.AdapterDataObserver() {
    final override fun onChanged() {
        super.onChanged()
        onAnyChange()
    }

    final override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        onAnyChange()
    }

    final override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        onAnyChange()
    }

    final override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onAnyChange()
    }

    final override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        onAnyChange()
    }

    final override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        onAnyChange()
    }

    /**
     * Called after any insert, remove, move, item change or full data-set change; no positions or
     * payloads are passed along.
     */
    abstract fun onAnyChange()
}
