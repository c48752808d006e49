/*
 * Turns RecyclerView scroll state changes into start and stop callbacks. They fire only when
 * scrolling leaves or enters idle, so a change such as dragging to settling calls neither.
 */
package com.galrotro.android.ui.utilities

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewStartStopScrollListener : RecyclerView.OnScrollListener() {

    private var previousState: Int = RecyclerView.SCROLL_STATE_IDLE

    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE && previousState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollingStarted()
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && previousState != RecyclerView.SCROLL_STATE_IDLE) {
            onScrollingStopped()
        }

        // The state is saved after the checks so that the next change is compared with this one.
        previousState = newState
    }

    abstract fun onScrollingStarted()

    abstract fun onScrollingStopped()
}
