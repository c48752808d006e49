/*
 * Binds the RxSchedulerFactory2 interface to RxSchedulerFactory2Impl under the LegacySingleton
 * scope, so one factory is reused within that scope.
 */
package com.galrotro.android.rx.scheduler

import com.galrotro.dagger.scope.LegacySingleton

import dagger.Binds
import dagger.Module

@Module
abstract class RxSchedulerFactoryBindingModule {

    @LegacySingleton
    @Binds
    abstract fun provideRxSchedulerFactory2(rx2Schedulers: RxSchedulerFactory2Impl): RxSchedulerFactory2
}
