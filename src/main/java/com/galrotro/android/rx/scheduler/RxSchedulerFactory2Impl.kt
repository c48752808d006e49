/*
 * Implements the factory by returning the schedulers Dagger passes in under the RxScheduler names.
 * Because each accessor returns a constructor property, repeated calls give back the same instance
 * instead of building a new one.
 */
package com.galrotro.android.rx.scheduler

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

/**
 * Default [RxSchedulerFactory2]
 */
class RxSchedulerFactory2Impl @Inject constructor(
    @Named(RxScheduler.IO) val io: Scheduler,
    @Named(RxScheduler.COMPUTATION) val computation: Scheduler,
    @Named(RxScheduler.MAIN) val main: Scheduler,
    @Named(RxScheduler.API) val api: Scheduler,
    @Named(RxScheduler.CHECKOUT) val checkout: Scheduler,
    @Named(RxScheduler.NOTIFICATION) val notification: Scheduler,
    @Named(RxScheduler.STATE_WRITE) val stateWrite: Scheduler,
    @Named(RxScheduler.TRAMPOLINE) val trampoline: Scheduler
) : RxSchedulerFactory2 {
    override fun io(): Scheduler = io
    override fun computation(): Scheduler = computation
    override fun main(): Scheduler = main
    override fun api(): Scheduler = api
    override fun checkout(): Scheduler = checkout
    override fun notification(): Scheduler = notification
    override fun stateWrite(): Scheduler = stateWrite
    override fun trampoline(): Scheduler = trampoline
}
