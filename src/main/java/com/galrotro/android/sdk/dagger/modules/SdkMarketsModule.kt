/*
 * Provides MarketsController as MarketsControllerImpl, built from the core API and the Rx
 * scheduler factory.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.listing.MarketsController
import com.galrotro.android.sdk.listing.MarketsControllerImpl
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

@Module
internal class SdkMarketsModule {

    /**
     * One MarketsController per scope, built on the unqualified 10-second CoreGalroTroApi.
     */
    @Provides
    @LegacySingleton
    fun provideMarketsController(
        coreGalroTroApi: CoreGalroTroApi,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): MarketsController {
        // The scheduler factory is passed straight through, so the controller's threading is
        // decided inside MarketsControllerImpl.
        return MarketsControllerImpl(coreGalroTroApi, rxSchedulerFactory)
    }
}
