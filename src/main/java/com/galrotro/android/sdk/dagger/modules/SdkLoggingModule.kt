/*
 * Provides the Logger given to the module's constructor, which Dagger cannot build itself, so the
 * module must be created with one. CrashReporter is always bound to NoopCrashReporter.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.crashing.NoopCrashReporter

import dagger.Module
import dagger.Provides

@Module
class SdkLoggingModule(
    private val logger: Logger,
) {

    @Provides
    fun provideAndroidLogger(): Logger {
        return logger
    }

    @Provides
    fun provideCrashReporter(): CrashReporter {
        return NoopCrashReporter
    }
}
