/*
 * Supplies the binder tracker for injection: a logging tracker when the logger accepts debug
 * level, otherwise the no-op tracker.
 */
package com.galrotro.android.rx.binder

import android.util.Log
import com.galrotro.android.contract.Logger
import dagger.Module
import dagger.Provides

@Module
class RxBinderModule {
    @Provides
    fun provideBinderTracker2(logger: Logger): RxBinder2.BinderTracker {
        return if (logger.isLoggable(Log.DEBUG)) {
            LoggingBinderTracker2(logger)
        } else {
            RxBinder2.BinderTracker.NOOP
        }
    }
}
