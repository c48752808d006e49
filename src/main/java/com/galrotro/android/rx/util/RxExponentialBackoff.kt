package com.galrotro.android.rx.util

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Used to delay failed emissions with exponential backoff
 */
@Suppress("ObjectPropertyNaming")
object RxExponentialBackoff {

    val TAG = RxExponentialBackoff::class.java.simpleName

    /**
     * Delay failed emissions with exponential backoff
     *
     * @param interval the delay interval
     * @param units the unit for the interval
     * @param retryAttempts the number of attempts to retry before giving up
     * @param timerScheduler (default is [Schedulers.trampoline]) override if you want to specify a
     *                      non-default scheduler for your timer
     */
    @JvmStatic
    fun <T> backoff(
        interval: Long,
        units: TimeUnit,
        retryAttempts: Int,
        timerScheduler: Scheduler = Schedulers.trampoline()
    ): ObservableTransformer<T, T> =
        ObservableTransformer { observable ->
            return@ObservableTransformer observable.retryWhen(
                retryFunc(
                    interval = interval,
                    units = units,
                    attempts = retryAttempts,
                    timerScheduler = timerScheduler
                )
            )
        }

    private fun retryFunc(
        interval: Long,
        units: TimeUnit,
        attempts: Int,
        timerScheduler: Scheduler
    ) = Function<Observable<Throwable>, Observable<Long>> { observable ->
        val counter = AtomicInteger()
        observable.flatMap { error ->
            val attempt = counter.incrementAndGet()
            // Once the attempt count exceeds retryAttempts, the stream fails instead of retrying.
            // With zero attempts, the first error fails at once.
            if (attempt > attempts) {
                // The original error is kept as the cause.
                Observable.error(RuntimeException("Too Many Attempts!", error))
            } else {
                // The delay grows with the square of the attempt number, in the caller's units.
                // For example, interval 100 gives delays of 100, 400 and 900 for attempts 1 to 3.
                val msDuration = interval * (attempt * attempt)
                // A product that wraps negative on overflow is clamped to Long.MAX_VALUE instead.
                Observable.timer(
                    if (msDuration >= 0) msDuration else Long.MAX_VALUE,
                    units,
                    timerScheduler
                )
            }
        }
    }
}
