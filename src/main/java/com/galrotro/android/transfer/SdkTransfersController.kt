package com.galrotro.android.transfer

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

/**
 * The SDK's transfers controller, exposed to the host through SdkComponentBinder.transfersController().
 * It holds what transfer calls are made with: the api, the network status, the schedulers and the
 * notifier that refreshes tickets after a transfer changes them.
 */
class SdkTransfersController(
    private val api: CoreGalroTroApi,
    private val networkStatus: NetworkStatusService,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val ticketUpdateNotifier: DayOfEventUpdateNotifier
)
