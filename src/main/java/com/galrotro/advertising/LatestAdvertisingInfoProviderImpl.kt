/*
 * Keeps an in-memory copy of the controller's advertising info so it can be read synchronously.
 * The copy stays null until initialize has been called and the controller's single has emitted.
 */
package com.galrotro.advertising

import com.galrotro.dagger.scope.LegacySingleton
import javax.inject.Inject

@LegacySingleton
class LatestAdvertisingInfoProviderImpl @Inject constructor(
    private val advertisingInfoController: AdvertisingInfoController
) : LatestAdvertisingInfoProvider {

    private var latestAdvertisingInfo: AdvertisingInfoController.AdvertisingInfo? = null

    override fun provideLatestAdvertisingInfo(): AdvertisingInfoController.AdvertisingInfo? =
        latestAdvertisingInfo

    fun initialize() {
        // An empty Option from a failed fetch leaves the field null.
        advertisingInfoController
            .singleAdvertisingInfo()
            .subscribe { info -> latestAdvertisingInfo = info.orNull() }
    }
}
