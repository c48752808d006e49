/*
 * Dagger module that builds the event tickets presenter and the scheduler it runs on, both tied to
 * the MVP host scope. providePresenter gathers repositories, controllers, venue commerce channels
 * and helpers from the graph and passes them to EventTicketsPresenterImpl by name, so injection
 * sites depend only on the EventTicketsPresenter interface. The scheduler comes from
 * providePresenterScheduler and reaches the presenter through the PresenterViewModel qualifier,
 * which keeps it apart from any other Scheduler in the graph. Both providers carry @MvpHostScope,
 * so one host scope gets one presenter and one scheduler, shared by every injection within it.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.ClientId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.sale.MarketplaceController
import com.galrotro.contract.navigation.Navigator
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ScheduledThreadPoolExecutor
import javax.inject.Qualifier

@Module
public class EventTicketsMvpModule {
    @MvpHostScope
    @Provides
    internal fun providePresenter(
        analytics: ActionTracker,
        eventTicketsRepository: EventTicketsRepository,
        pdfRepository: PdfRepository,
        widgetsRepository: LegacyWidgetsRepository,
        dayOfEventNavigator: DayOfEventNavigator,
        dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
        navigator: Navigator,
        authController: AuthController,
        transferSellController: EventTicketsTransferSellControllerImpl,
        marketplaceController: MarketplaceController,
        googlePayPassesRepository: GooglePayPassesRepository,
        locationController: LegacyLocationController,
        venueCommerceMessageDispatcher: MessageDispatcher<@JvmSuppressWildcards VenueCommercePresentation.Message>,
        venueCommercePropsFactory: PropsObservableFactory<VenueCommercePresentation.Props>,
        networkStatusService: NetworkStatusService,
        weatherAttribution: WeatherAttribution,
        scheduleBrightnessHelper: ScheduleBrightnessHelper,
        venueNextAvailabilityResponseMapper: VenueNextAvailabilityResponseMapper,
        crashReporter: CrashReporter,
        logger: Logger,
        rxSchedulerFactory: RxSchedulerFactory2,
        @PresenterViewModel scheduler: Scheduler,
        clientId: ClientId,
        venueRepository: EventVenueLinkRepository,
        partiesTooltipRepo: PartiesTooltipsPreferencesRepository
    ): EventTicketsPresenter {
        // The feature switch is read once here, so a later change to supportsMlbBallparkSDK does
        // not reach this presenter instance.
        return EventTicketsPresenterImpl(
            analytics = analytics,
            eventTicketsRepository = eventTicketsRepository,
            pdfRepository = pdfRepository,
            widgetsRepository = widgetsRepository,
            dayOfEventNavigator = dayOfEventNavigator,
            navigator = navigator,
            authController = authController,
            transferSellController = transferSellController,
            marketplaceController = marketplaceController,
            googlePayPassesRepository = googlePayPassesRepository,
            locationController = locationController,
            dispatchVenueCommerceMessage = venueCommerceMessageDispatcher,
            venueCommercePropsFactory = venueCommercePropsFactory,
            networkStatusService = networkStatusService,
            weatherAttribution = weatherAttribution,
            scheduleBrightnessHelper = scheduleBrightnessHelper,
            venueNextAvailabilityMapper = venueNextAvailabilityResponseMapper,
            crashReporter = crashReporter,
            logger = logger,
            rxSchedulerFactory = rxSchedulerFactory,
            viewModelScheduler = scheduler,
            isMlbBallparkSdkFeatureEnabled = dayOfEventFeatureSwitch.supportsMlbBallparkSDK,
            venueLinkRepository = venueRepository,
            partiesTooltipsPreferencesRepository = partiesTooltipRepo,
            clientId = clientId
        )
    }

    /**
     * Single dedicated thread on which the presenter does its work.
     */
    @MvpHostScope
    @PresenterViewModel
    @Provides
    fun providePresenterScheduler(): Scheduler {
        // Every call builds a new single-thread executor, so presenter work runs serially on one
        // named thread and needs no locking. The @MvpHostScope keeps it to one per host scope.
        // Nothing shuts the executor down when the host scope ends, so its thread ends whenever it
        // falls idle and a new one starts for the next work.
        return Schedulers.from(ScheduledThreadPoolExecutor(1) {
            // The fixed name makes the presenter's thread easy to spot in thread dumps and crash
            // traces.
            Thread(it, "EventTicketsPresenterScheduler")
        }.apply { allowCoreThreadTimeOut(true) })
    }

    /**
     * Tags the presenter's Scheduler. The provider and the injected parameter must both carry it
     * for Dagger to match them, and without it an unqualified Scheduler binding would be requested
     * instead.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PresenterViewModel
}
