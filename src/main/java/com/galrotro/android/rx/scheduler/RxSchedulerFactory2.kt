/*
 * Declares one accessor per scheduler role, so callers obtain a Scheduler by role instead of
 * choosing threads themselves.
 */
package com.galrotro.android.rx.scheduler

import io.reactivex.Scheduler

/**
 * Provides application's [Scheduler] throughout the logic
 *
 * @see [SgSchedulers2]
 */
interface RxSchedulerFactory2 {
    fun io(): Scheduler

    fun computation(): Scheduler

    fun main(): Scheduler

    fun api(): Scheduler

    fun checkout(): Scheduler

    fun notification(): Scheduler

    fun stateWrite(): Scheduler

    fun trampoline(): Scheduler
}
