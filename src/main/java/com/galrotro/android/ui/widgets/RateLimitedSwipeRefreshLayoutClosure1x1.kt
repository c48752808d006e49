package com.galrotro.android.ui.widgets

/**
 * Run by the rate limiter when a swipe refresh comes too soon after the last one: the refresh is
 * not passed on, so the spinner the swipe started is stopped.
 */
class RateLimitedSwipeRefreshLayoutClosure1x1 internal constructor(
    private val layout: RateLimitedSwipeRefreshLayout,
) : () -> Unit {
    override fun invoke() {
        layout.isRefreshing = false
    }
}
