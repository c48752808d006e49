package com.galrotro.android.ui.utilities

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onScrollEnd] each time the list comes to rest (its scroll state turns idle) after scrolling.
 */
class ScrollEndListener(
    private val onScrollEnd: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollEnd()
        }
    }
}
