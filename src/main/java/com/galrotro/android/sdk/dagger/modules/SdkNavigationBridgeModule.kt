/*
 * Dagger module that pulls in the navigation queue bindings and supplies one
 * LegacySingleton-scoped GlobalContextPoolLifecycleAwareScheduler, built by wrapping a newly
 * constructed ContextPoolLifecycleAwareScheduler.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.navigation.utils.ContextPoolLifecycleAwareScheduler
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler

import dagger.Module
import dagger.Provides

@Module(includes = [SdkNavigationBridgeBindingModule::class])
internal class SdkNavigationBridgeModule {
    @Provides
    @LegacySingleton
    fun provideLegacyNavigationScheduler(): GlobalContextPoolLifecycleAwareScheduler {
        return GlobalContextPoolLifecycleAwareScheduler(ContextPoolLifecycleAwareScheduler())
    }
}
