/*
 * Dagger module that supplies the payout method store in LegacySingleton scope. It builds the
 * store from the SDK API, the network status service and the scheduler factory.
 */
package com.galrotro.android.sdk.payout

import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

@Module
internal class SdkPayoutsModule {
    @LegacySingleton
    @Provides
    internal fun providePayoutMethodStore(
        api: SdkApi,
        networkStatusService: NetworkStatusService,
        rxSchedulerFactory2: RxSchedulerFactory2
    ): RxPayoutMethodStore {
        // SdkApi is passed where CoreGalroTroApi is expected.
        return RxPayoutMethodStoreImpl(api, networkStatusService, rxSchedulerFactory2)
    }
}
