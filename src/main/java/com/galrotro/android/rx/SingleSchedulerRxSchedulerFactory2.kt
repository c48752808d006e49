/*
 * Answers every scheduler role with the one scheduler it was given, so all work that asks this
 * factory for a scheduler runs on that scheduler.
 */
package com.galrotro.android.rx

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Scheduler

class SingleSchedulerRxSchedulerFactory2(
    private val scheduler: Scheduler,
) : RxSchedulerFactory2 {
    override fun io(): Scheduler = scheduler
    override fun computation(): Scheduler = scheduler
    override fun main(): Scheduler = scheduler
    override fun api(): Scheduler = scheduler
    override fun checkout(): Scheduler = scheduler
    override fun notification(): Scheduler = scheduler
    override fun stateWrite(): Scheduler = scheduler
    override fun trampoline(): Scheduler = scheduler
}
