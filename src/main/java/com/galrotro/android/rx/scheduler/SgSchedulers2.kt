/*
 * Builds the application's schedulers. io, computation, main and trampoline return the shared
 * RxJava and RxAndroid instances. api and the three named roles create a new scheduler on each
 * call, so callers that need one shared instance should cache it, as the scoped module does.
 */
package com.galrotro.android.rx.scheduler

import com.galrotro.android.rx.util.singleThreadedScheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 *
 * Default [RxSchedulerFactory2] implementation
 */
object SgSchedulers2 : RxSchedulerFactory2 {
    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * The counter is shared across calls, so thread names keep rising across pools. For example, a
     * first pool on 4 cores names threads ApiRxScheduler-1 to -4, and a second pool starts at -5.
     */
    private val API_SCHEDULER_COUNT = AtomicInteger(1)
    /**
     * The pool size is the processor count at the time of the call. For example, 8 available
     * processors allow up to 8 concurrent API threads.
     */
    override fun api(): Scheduler =
        Schedulers.from(
            Executors.newScheduledThreadPool(
                Runtime.getRuntime().availableProcessors(),
                ThreadFactory { r -> Thread(r, String.format("ApiRxScheduler-%d", API_SCHEDULER_COUNT.getAndIncrement())) }
            )
        )

    override fun checkout(): Scheduler = singleThreadedScheduler("CheckoutRxScheduler")
    override fun notification(): Scheduler = singleThreadedScheduler("NotificationRxScheduler")
    override fun stateWrite(): Scheduler = singleThreadedScheduler("StateWrite")
    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
