/*
 * Hands each swipe-to-refresh gesture to a RateLimiter built from the caller's callback. The base
 * listener is installed once in init, and callers register through setListener, since the public
 * setOnRefreshListener override throws. Until setListener runs, the limiter is null and swipes
 * reach no callback.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrotro.android.utilities.RateLimiter
import com.galrotro.android.utilities.rateLimit
import io.reactivex.functions.Action

class RateLimitedSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var rateLimiter: RateLimiter? = null
    private val fakeRefreshDelay = 2000L
    private val cancelRunnable: () -> Unit = {
        isRefreshing = false
    }

    init {
        // Must call super, because this class's own setOnRefreshListener throws.
        super.setOnRefreshListener {
            rateLimiter?.execute(RateLimitedSwipeRefreshLayoutClosure1x1(this))
        }
    }

    /**
     * Listen for swipe refresh, rate limited
     */
    fun setListener(onValidRefresh: Action) {
        // Wraps the RxJava Action and delegates to the function-type overload.
        setListener(RateLimitedSwipeRefreshLayoutSetListenerClosure(onValidRefresh))
    }

    /**
     * Listen for swipe refresh, rate limited
     */
    fun setListener(onValidRefresh: () -> Unit) {
        // Each call replaces the previous limiter, so only the latest callback runs.
        rateLimiter = onValidRefresh.rateLimit()
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        throw IllegalAccessError("Use RateLimitedSwipeRefreshLayout.setListener() instead")
    }
}
