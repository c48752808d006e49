package com.galrotro.android.sdk.ui.dagger.module

import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.binder.LoggingBinderTracker2
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.ui.dagger.SdkFragmentScope
import dagger.Module
import dagger.Provides

@Module
@Suppress("UNUSED")
internal object SdkFragmentModule {

    /**
     * One binder per fragment scope; background work runs on the api scheduler and results are
     * delivered on the main scheduler.
     */
    @SdkFragmentScope
    @Provides
    fun provideRxBinder2(
        rxSchedulerFactory: RxSchedulerFactory2,
        binderTracker: RxBinder2.BinderTracker,
    ): RxBinder2 {
        return RxBinder2(
            subscribeScheduler = rxSchedulerFactory.api(),
            observeScheduler = rxSchedulerFactory.main(),
            tracker = binderTracker
        )
    }

    @SdkFragmentScope
    @Provides
    fun provideBinderTracker2(logger: Logger): RxBinder2.BinderTracker {
        // Lost state callbacks the binder reports are only logged here, never rethrown, so a
        // failing stream does not crash the host.
        return LoggingBinderTracker2(logger)
    }
}
