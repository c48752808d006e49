/*
 * Builds the two controllers that the legacy My Tickets subcomponent provides, each from
 * dependencies supplied by the enclosing graph. Both are scoped to the MVP host scope, so each
 * subcomponent instance hands out a single ingestions controller and a single transfer-accept
 * controller to everything it injects.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController
import dagger.Module
import dagger.Provides

/**
 * Dagger module used to bind things needed in the [MyTicketsBuzzfeedFragmentComponent].
 */
@Module
class MyTicketsBuzzfeedFragmentModule {

    /**
     * Needs only the core API and the crash reporter.
     */
    @MvpHostScope
    @Provides
    fun provideIngestionsController(coreGalroTroApi: CoreGalroTroApi, crashReporter: CrashReporter): MyTicketsIngestionsController {
        return MyTicketsIngestionsController(coreGalroTroApi, crashReporter)
    }

    /**
     * The arguments are passed by position, so their order must follow the controller
     * constructor's parameter order.
     */
    @MvpHostScope
    @Provides
    fun provideMyTicketsTransferAcceptController(
        coreGalroTroApi: CoreGalroTroApi,
        rxSchedulerFactory: RxSchedulerFactory2,
        logger: Logger,
        analytics: ActionTracker,
        acceptDeclineAnalytics: TransferAcceptDeclineAnalytics,
        authLogoutController: AuthLogoutController
    ): MyTicketsTransferAcceptController {
        return MyTicketsTransferAcceptController(coreGalroTroApi, rxSchedulerFactory, logger, analytics, acceptDeclineAnalytics, authLogoutController)
    }
}
