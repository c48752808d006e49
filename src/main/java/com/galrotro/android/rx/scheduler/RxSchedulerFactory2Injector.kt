package com.galrotro.android.rx.scheduler

/**
 * Exposes the RxSchedulerFactory2 binding to code that looks it up rather than having it injected.
 */
interface RxSchedulerFactory2Injector {
    fun rxSchedulerFactory2(): RxSchedulerFactory2
}
