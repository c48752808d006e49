/*
 * Dagger module that binds PrefetchManagerImpl as the PrefetchManager, scoped with LegacySingleton
 * so the component keeps one shared instance.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManagerImpl
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Binds
import dagger.Module

@Module
internal abstract class SdkPrefetchManagerModule {
    @LegacySingleton @Binds abstract fun providePrefetchManager(prefetchManager: PrefetchManagerImpl): PrefetchManager
}
