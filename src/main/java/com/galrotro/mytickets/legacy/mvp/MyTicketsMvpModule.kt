/*
 * Dagger module that supplies the My Tickets presenter, building MyTicketsPresenterImpl from
 * injected dependencies and handing it out as the interface type.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController
import dagger.Module
import dagger.Provides

@Module
class MyTicketsMvpModule {
    /**
     * Scoped to MvpHostScope, so a component of that scope builds the presenter once and returns
     * the same instance on every later request.
     */
    @Provides
    @MvpHostScope
    fun providePresenter(
        myTicketsRepository: MyTicketsRepository,
        buzzfeedController: MyTicketsBuzzfeedController,
        dayOfEventNavigator: DayOfEventNavigator,
        networkStatusService: NetworkStatusService,
        ingestionsController: MyTicketsIngestionsController,
        transferAcceptController: MyTicketsTransferAcceptController,
        authController: AuthController,
        dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
        rxSchedulerFactory: RxSchedulerFactory2
    ): MyTicketsPresenter {
        // Dependencies go to the constructor by position, so this list must keep the same order as
        // MyTicketsPresenterImpl's parameters; since every type differs here, a wrong order fails
        // to compile.
        return MyTicketsPresenterImpl(
            myTicketsRepository,
            buzzfeedController,
            dayOfEventNavigator,
            networkStatusService,
            ingestionsController,
            transferAcceptController,
            authController,
            dayOfEventUpdateNotifier,
            rxSchedulerFactory
        )
    }
}
