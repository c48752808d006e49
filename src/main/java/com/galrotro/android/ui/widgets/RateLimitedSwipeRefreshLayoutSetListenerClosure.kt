package com.galrotro.android.ui.widgets

import io.reactivex.functions.Action

/**
 * Runs an Rx [Action] as the rate-limited refresh callback.
 */
class RateLimitedSwipeRefreshLayoutSetListenerClosure internal constructor(
    private val onValidRefresh: Action,
) : () -> Unit {
    override fun invoke() {
        onValidRefresh.run()
    }
}
