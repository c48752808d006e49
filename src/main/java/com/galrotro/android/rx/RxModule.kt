package com.galrotro.android.rx

import com.galrotro.android.rx.binder.RxBinderModule
import com.galrotro.android.rx.broadcast.RxBroadcastModule
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule

import dagger.Module

/**
 * The Rx bindings of the SDK graph in one module: schedulers and their factory, the binder's
 * tracker and the connectivity broadcasts.
 */
@Module(
    includes = [
        RxSchedulerFactoryModule::class,
        RxBinderModule::class,
        RxBroadcastModule::class,
    ]
)
class RxModule
