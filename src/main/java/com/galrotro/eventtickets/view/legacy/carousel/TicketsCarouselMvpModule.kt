/*
 * Dagger module that creates the carousel presenter from two repositories, two navigators, a
 * brightness helper and an Rx scheduler factory.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.contract.navigation.Navigator
import dagger.Module
import dagger.Provides

@Module
class TicketsCarouselMvpModule {

    /**
     * Scoped to MvpHostScope, so one subcomponent instance reuses a single
     * TicketsCarouselPresenterImpl. The arguments go to the constructor in the order they are
     * declared here.
     */
    @MvpHostScope
    @Provides
    fun providePresenter(
        eventTicketsRepository: EventTicketsRepository,
        pdfRepository: PdfRepository,
        dayOfEventNavigator: DayOfEventNavigator,
        navigator: Navigator,
        screenBrightnessHelper: ScheduleBrightnessHelper,
        rxSchedulerFactory: RxSchedulerFactory2
    ): TicketsCarouselPresenter = TicketsCarouselPresenterImpl(
        eventTicketsRepository,
        pdfRepository,
        dayOfEventNavigator,
        navigator,
        screenBrightnessHelper,
        rxSchedulerFactory
    )
}
