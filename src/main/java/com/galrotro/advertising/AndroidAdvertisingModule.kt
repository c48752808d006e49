/*
 * Dagger module that binds the latest-info provider and the controller interfaces to their
 * implementations, with each binding scoped by LegacySingleton.
 */
package com.galrotro.advertising

import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

@Module
class AndroidAdvertisingModule {

    @Provides
    @LegacySingleton
    fun provideLatestAdvertisingInfoProvider(
        latestAdvertisingInfoProviderImpl: LatestAdvertisingInfoProviderImpl
    ): LatestAdvertisingInfoProvider {
        return latestAdvertisingInfoProviderImpl
    }

    /**
     * Scoping matters here, because each new controller instance would start its own fetch in its
     * constructor.
     */
    @Provides
    @LegacySingleton
    fun provideAdvertisingInfoController(
        infoController: AdvertisingInfoControllerImpl
    ): AdvertisingInfoController {
        return infoController
    }
}
