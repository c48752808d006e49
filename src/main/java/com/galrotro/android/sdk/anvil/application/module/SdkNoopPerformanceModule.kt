/*
 * Supplies no-op implementations for HTTP profiling and performance tracking, so calls made
 * through these interfaces in the SDK do nothing. Both providers are scoped to ApplicationScope
 * and return the same Noop values every time they are injected.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.android.profiling.HttpProfiler
import com.galrotro.android.profiling.NoopHttpProfiler
import com.galrotro.android.profiling.NoopPerformanceTracker
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ApplicationScope::class)
class SdkNoopPerformanceModule {
    @Provides
    @ApplicationScope
    fun provideHttpProfiler(): HttpProfiler {
        return NoopHttpProfiler
    }

    @Provides
    @ApplicationScope
    fun providePerformanceTracker(): PerformanceTracker {
        return NoopPerformanceTracker
    }
}
