package com.galrotro.android.utilities

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Limits the number of calls to a given action within a given time window.
 * After the first call all calls are ignored until the amount of time has passed.
 *
 * @param action the action to rate limit
 * @param window the time window
 * @param timeUnit the time unit of the window
 */
class RateLimiter(
    private val action: () -> Unit,
    window: Long,
    timeUnit: TimeUnit
) {
    /**
     * For example a window of 10 seconds becomes 10000 ms.
     */
    private val timeWindowMs: Long = timeUnit.toMillis(window)
    private val lastExecutionTime = AtomicLong(INITIAL_LAST_EXECUTION_TIME)

    /**
     * Executes the given action unless there hasn't been enough time since last execution.
     *
     * @param onExecuteTooSoon the action when the rate limiter stops the action.
     * @param scheduler by default [Schedulers.computation]
     */
    fun execute(onExecuteTooSoon: () -> Unit = {}, scheduler: Scheduler = Schedulers.computation()) {
        val now = scheduler.now(TimeUnit.MILLISECONDS)
        // The first call always runs; later calls within the window, inclusive of its exact end,
        // are rejected. The read and set are separate steps, so two concurrent callers can both
        // run the action.
        if (lastExecutionTime.get() != INITIAL_LAST_EXECUTION_TIME && now - lastExecutionTime.get() <= timeWindowMs) {
            onExecuteTooSoon()
        } else {
            action()
            // The timestamp is set only after action returns, so an exception in action leaves the
            // previous time in place.
            lastExecutionTime.set(now)
        }
    }

    companion object {
        /**
         * -1 marks "never executed", distinguishing it from any real scheduler time.
         */
        internal const val INITIAL_LAST_EXECUTION_TIME = -1L
        const val DEFAULT_WINDOW_SECS = 10L
        private val DEFAULT_TIME_UNIT = TimeUnit.SECONDS

        @JvmStatic
        fun limit(action: () -> Unit): RateLimiter =
            RateLimiter(action, DEFAULT_WINDOW_SECS, DEFAULT_TIME_UNIT)
    }
}

/**
 * Lets any no-argument lambda be passed through RateLimiter.limit with receiver syntax.
 */
fun (() -> Unit).rateLimit() = RateLimiter.limit(this)
