/*
 * Dagger module that builds the takeover presenter, passing on its constructor flag together with
 * the injected tickets repository and scheduler factory.
 */
package com.galrotro.eventtickets.view.legacy.takeover

import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import dagger.Module
import dagger.Provides

@Module
class EventTicketsTakeoverModule(private val shouldCheck: Boolean) {

    /**
     * Scoped to the MVP host, so each host scope reuses one presenter instance.
     */
    @MvpHostScope @Provides fun provideEventTicketsTakeoverPresenter(
        myTicketsRepository: MyTicketsRepository,
        rxSchedulerFactory: RxSchedulerFactory2
    ): EventTicketsTakeoverPresenter {
        return EventTicketsTakeoverPresenter(
            shouldCheck,
            myTicketsRepository,
            rxSchedulerFactory
        )
    }

}
