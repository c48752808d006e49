/*
 * Dagger module that builds EventTicketsTransferSellControllerImpl from its graph dependencies.
 * The API, schedulers, logger, logout controller, both analytics trackers and the day-of-event
 * notifier are passed straight through by name, so the controller's collaborators are all supplied
 * here.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl
import com.galrotro.eventtickets.view.legacy.transfersell.TransferCancelAnalytics
import com.galrotro.java.tracker.ActionTracker
import dagger.Module
import dagger.Provides

@Module
class EventTicketsLegacyModule {

    /**
     * With MvpHostScope, a component of that scope reuses one controller instance rather than
     * building a new one per request.
     */
    @MvpHostScope
    @Provides
    fun provideEventTicketsTransferSellController(
        coreGalroTroApi: CoreGalroTroApi,
        rxSchedulerFactory: RxSchedulerFactory2,
        logger: Logger,
        authLoginController: AuthLogoutController,
        transferCancelAnalytics: TransferCancelAnalytics,
        analytics: ActionTracker,
        dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
    ): EventTicketsTransferSellControllerImpl {
        return EventTicketsTransferSellControllerImpl(
            coreGalroTroApi = coreGalroTroApi,
            rxSchedulerFactory = rxSchedulerFactory,
            logger = logger,
            authLogoutController = authLoginController,
            transferCancelAnalytics = transferCancelAnalytics,
            analytics = analytics,
            dayOfEventUpdateNotifier = dayOfEventUpdateNotifier,
        )
    }
}
