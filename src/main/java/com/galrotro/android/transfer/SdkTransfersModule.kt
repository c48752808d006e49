package com.galrotro.android.transfer

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

@Module
object SdkTransfersModule {
    /**
     * One transfers controller per LegacySingleton scope, built on the shared api, network status,
     * schedulers and ticket update notifier.
     */
    @LegacySingleton
    @Provides
    internal fun provideTransfersController(
        api: CoreGalroTroApi,
        status: NetworkStatusService,
        sched: RxSchedulerFactory2,
        ticketUpdateNotifier: DayOfEventUpdateNotifier
    ): SdkTransfersController = SdkTransfersController(api, status, sched, ticketUpdateNotifier)
}
