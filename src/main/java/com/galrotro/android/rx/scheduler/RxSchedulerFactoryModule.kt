/*
 * Supplies each named Scheduler by calling the matching SgSchedulers2 method. It includes the
 * binding module so that RxSchedulerFactory2 resolves to RxSchedulerFactory2Impl, built from these
 * eight providers.
 */
package com.galrotro.android.rx.scheduler

import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import javax.inject.Named

@Module(includes = [RxSchedulerFactoryBindingModule::class])
class RxSchedulerFactoryModule {

    /**
     * The scope matters for api, checkout, notification and stateWrite. SgSchedulers2 creates a
     * new scheduler on every call to those methods, so without the scope each injection site could
     * receive its own separate threads.
     */
    @LegacySingleton
    @Provides
    @Named(RxScheduler.IO)
    fun provideIoScheduler2(): Scheduler = SgSchedulers2.io()

    @LegacySingleton
    @Provides
    @Named(RxScheduler.COMPUTATION)
    fun provideComputationsScheduler2(): Scheduler = SgSchedulers2.computation()

    @LegacySingleton
    @Provides
    @Named(RxScheduler.MAIN)
    fun provideMainScheduler2(): Scheduler = SgSchedulers2.main()

    @LegacySingleton
    @Provides
    @Named(RxScheduler.API)
    fun provideApiScheduler2(): Scheduler = SgSchedulers2.api()

    @LegacySingleton
    @Provides
    @Named(RxScheduler.CHECKOUT)
    fun provideCheckoutScheduler2(): Scheduler = SgSchedulers2.checkout()

    @LegacySingleton
    @Provides
    @Named(RxScheduler.NOTIFICATION)
    fun provideNotificationScheduler2(): Scheduler = SgSchedulers2.notification()

    @LegacySingleton
    @Provides
    @Named(RxScheduler.STATE_WRITE)
    fun provideStateWriteScheduler2(): Scheduler = SgSchedulers2.stateWrite()

    @LegacySingleton
    @Provides
    @Named(RxScheduler.TRAMPOLINE)
    fun provideTrampolineScheduler2(): Scheduler = SgSchedulers2.trampoline()
}
