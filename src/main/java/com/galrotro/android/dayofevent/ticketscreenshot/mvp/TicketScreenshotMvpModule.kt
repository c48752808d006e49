/*
 * Dagger module that builds the ticket screenshot presenter as a TicketScreenshotPresenterImpl
 * from the navigator, screenshot image cache and scheduler factory taken from the graph. Because
 * it is scoped to MvpHostScope, one presenter instance is shared within that scope.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp

import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import dagger.Module
import dagger.Provides

@Module
class TicketScreenshotMvpModule {
    @Provides
    @MvpHostScope
    fun providePresenter(dayOfEventNavigator: DayOfEventNavigator, screenshotImageCache: ScreenshotImageCache, rxSchedulerFactory2: RxSchedulerFactory2): TicketScreenshotPresenter {
        return TicketScreenshotPresenterImpl(dayOfEventNavigator, screenshotImageCache, rxSchedulerFactory2)
    }
}
