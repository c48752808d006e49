/*
 * Dagger module that binds AdvertisingInfoProvider to GoogleAdvertisingInfoProvider, so the
 * controller's fetch reads from Google Play services.
 */
package com.galrotro.advertising

import dagger.Module
import dagger.Provides

@Module
class AdvertisingModule {

    @Provides
    fun provideAdvertisingInfoProvider(googleAdvertisingInfoProvider: GoogleAdvertisingInfoProvider): AdvertisingInfoProvider {
        return googleAdvertisingInfoProvider
    }
}
