/*
 * Builds the main event tickets presenter for Dagger from twenty-five dependencies. The module and
 * one provider per dependency are captured at construction. Each get call asks all twenty-five
 * providers for a value in a fixed order, passes the values positionally to the module's
 * providePresenter, and returns the result after a null check. The constructor, create, get and
 * providePresenter all share one argument order, with analytics first and partiesTooltipRepo last.
 * Adding or reordering a dependency therefore means changing all four together. A value sent to
 * the wrong slot is caught at compile time only when the swapped types differ.
 */
package com.galrotro.eventtickets.view.legacy.mvp;

import com.galrotro.android.ClientId;
import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository;
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository;
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository;
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.sale.MarketplaceController;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository;
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution;
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper;
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation;
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher;
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventTicketsMvpModule_ProvidePresenterFactory implements Factory<EventTicketsPresenter> {
  /**
   * The module's providePresenter performs the actual construction; this class only gathers and
   * forwards the arguments.
   */
  private final EventTicketsMvpModule module;

  /**
   * Supplies the ActionTracker, which the module receives under the parameter name analytics.
   */
  private final Provider<ActionTracker> analyticsProvider;

  /**
   * Each repository type (event tickets, PDF, widgets, Google Pay passes, venue link, tooltip
   * preferences) arrives through its own provider. These providers are read only inside get, never
   * at construction.
   */
  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  private final Provider<PdfRepository> pdfRepositoryProvider;

  private final Provider<LegacyWidgetsRepository> widgetsRepositoryProvider;

  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  private final Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * This provider is typed with the concrete EventTicketsTransferSellControllerImpl rather than an
   * interface, so the graph must offer a binding for exactly that class.
   */
  private final Provider<EventTicketsTransferSellControllerImpl> transferSellControllerProvider;

  private final Provider<MarketplaceController> marketplaceControllerProvider;

  private final Provider<GooglePayPassesRepository> googlePayPassesRepositoryProvider;

  private final Provider<LegacyLocationController> locationControllerProvider;

  /**
   * The type arguments are part of the key Dagger matches, so only a dispatcher for
   * VenueCommercePresentation.Message fits this slot. The props factory below is keyed the same
   * way on VenueCommercePresentation.Props.
   */
  private final Provider<MessageDispatcher<VenueCommercePresentation.Message>> venueCommerceMessageDispatcherProvider;

  private final Provider<PropsObservableFactory<VenueCommercePresentation.Props>> venueCommercePropsFactoryProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<WeatherAttribution> weatherAttributionProvider;

  private final Provider<ScheduleBrightnessHelper> scheduleBrightnessHelperProvider;

  private final Provider<VenueNextAvailabilityResponseMapper> venueNextAvailabilityResponseMapperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Two scheduling inputs are passed: this RxSchedulerFactory2 and, below it, a plain RxJava
   * Scheduler.
   */
  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * Yields an io.reactivex Scheduler. The matching parameter of providePresenter keeps the name
   * schedulerProvider, but it receives the Scheduler value itself, not a provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ClientId> clientIdProvider;

  /**
   * Supplies an EventVenueLinkRepository, which the module receives as venueRepository.
   */
  private final Provider<EventVenueLinkRepository> venueRepositoryProvider;

  private final Provider<PartiesTooltipsPreferencesRepository> partiesTooltipRepoProvider;

  /**
   * Stores each provider without calling it, so building this factory resolves no dependencies. A
   * null provider is kept as given and fails only when get calls it.
   */
  public EventTicketsMvpModule_ProvidePresenterFactory(EventTicketsMvpModule module,
      Provider<ActionTracker> analyticsProvider,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<LegacyWidgetsRepository> widgetsRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthController> authControllerProvider,
      Provider<EventTicketsTransferSellControllerImpl> transferSellControllerProvider,
      Provider<MarketplaceController> marketplaceControllerProvider,
      Provider<GooglePayPassesRepository> googlePayPassesRepositoryProvider,
      Provider<LegacyLocationController> locationControllerProvider,
      Provider<MessageDispatcher<VenueCommercePresentation.Message>> venueCommerceMessageDispatcherProvider,
      Provider<PropsObservableFactory<VenueCommercePresentation.Props>> venueCommercePropsFactoryProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<WeatherAttribution> weatherAttributionProvider,
      Provider<ScheduleBrightnessHelper> scheduleBrightnessHelperProvider,
      Provider<VenueNextAvailabilityResponseMapper> venueNextAvailabilityResponseMapperProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Logger> loggerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<ClientId> clientIdProvider,
      Provider<EventVenueLinkRepository> venueRepositoryProvider,
      Provider<PartiesTooltipsPreferencesRepository> partiesTooltipRepoProvider) {
    // Each assignment copies one argument into its same-named field. get reads only these fields,
    // so a field left unassigned would stay null and throw there.
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
    this.pdfRepositoryProvider = pdfRepositoryProvider;
    this.widgetsRepositoryProvider = widgetsRepositoryProvider;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.dayOfEventFeatureSwitchProvider = dayOfEventFeatureSwitchProvider;
    this.navigatorProvider = navigatorProvider;
    this.authControllerProvider = authControllerProvider;
    this.transferSellControllerProvider = transferSellControllerProvider;
    this.marketplaceControllerProvider = marketplaceControllerProvider;
    this.googlePayPassesRepositoryProvider = googlePayPassesRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.venueCommerceMessageDispatcherProvider = venueCommerceMessageDispatcherProvider;
    this.venueCommercePropsFactoryProvider = venueCommercePropsFactoryProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.weatherAttributionProvider = weatherAttributionProvider;
    this.scheduleBrightnessHelperProvider = scheduleBrightnessHelperProvider;
    this.venueNextAvailabilityResponseMapperProvider = venueNextAvailabilityResponseMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.loggerProvider = loggerProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientIdProvider = clientIdProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.partiesTooltipRepoProvider = partiesTooltipRepoProvider;
  }

  @Override
  public EventTicketsPresenter get() {
    // Nothing is reused between calls: all twenty-five providers are queried again and the module
    // method runs again. Values are fetched left to right. If any get throws, the values already
    // fetched are discarded and providePresenter is never reached.
    return providePresenter(module, analyticsProvider.get(), eventTicketsRepositoryProvider.get(), pdfRepositoryProvider.get(), widgetsRepositoryProvider.get(), dayOfEventNavigatorProvider.get(), dayOfEventFeatureSwitchProvider.get(), navigatorProvider.get(), authControllerProvider.get(), transferSellControllerProvider.get(), marketplaceControllerProvider.get(), googlePayPassesRepositoryProvider.get(), locationControllerProvider.get(), venueCommerceMessageDispatcherProvider.get(), venueCommercePropsFactoryProvider.get(), networkStatusServiceProvider.get(), weatherAttributionProvider.get(), scheduleBrightnessHelperProvider.get(), venueNextAvailabilityResponseMapperProvider.get(), crashReporterProvider.get(), loggerProvider.get(), rxSchedulerFactoryProvider.get(), schedulerProvider.get(), clientIdProvider.get(), venueRepositoryProvider.get(), partiesTooltipRepoProvider.get());
  }

  /**
   * Static entry point mirroring the constructor; each call returns a new factory holding the same
   * provider references.
   */
  public static EventTicketsMvpModule_ProvidePresenterFactory create(EventTicketsMvpModule module,
      Provider<ActionTracker> analyticsProvider,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<LegacyWidgetsRepository> widgetsRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthController> authControllerProvider,
      Provider<EventTicketsTransferSellControllerImpl> transferSellControllerProvider,
      Provider<MarketplaceController> marketplaceControllerProvider,
      Provider<GooglePayPassesRepository> googlePayPassesRepositoryProvider,
      Provider<LegacyLocationController> locationControllerProvider,
      Provider<MessageDispatcher<VenueCommercePresentation.Message>> venueCommerceMessageDispatcherProvider,
      Provider<PropsObservableFactory<VenueCommercePresentation.Props>> venueCommercePropsFactoryProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<WeatherAttribution> weatherAttributionProvider,
      Provider<ScheduleBrightnessHelper> scheduleBrightnessHelperProvider,
      Provider<VenueNextAvailabilityResponseMapper> venueNextAvailabilityResponseMapperProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Logger> loggerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<ClientId> clientIdProvider,
      Provider<EventVenueLinkRepository> venueRepositoryProvider,
      Provider<PartiesTooltipsPreferencesRepository> partiesTooltipRepoProvider) {
    // Arguments keep the constructor's order exactly, so each provider lands in its same-named
    // field.
    return new EventTicketsMvpModule_ProvidePresenterFactory(module, analyticsProvider, eventTicketsRepositoryProvider, pdfRepositoryProvider, widgetsRepositoryProvider, dayOfEventNavigatorProvider, dayOfEventFeatureSwitchProvider, navigatorProvider, authControllerProvider, transferSellControllerProvider, marketplaceControllerProvider, googlePayPassesRepositoryProvider, locationControllerProvider, venueCommerceMessageDispatcherProvider, venueCommercePropsFactoryProvider, networkStatusServiceProvider, weatherAttributionProvider, scheduleBrightnessHelperProvider, venueNextAvailabilityResponseMapperProvider, crashReporterProvider, loggerProvider, rxSchedulerFactoryProvider, schedulerProvider, clientIdProvider, venueRepositoryProvider, partiesTooltipRepoProvider);
  }

  /**
   * Takes already resolved values rather than providers, so a caller holding instances can build
   * the presenter without a factory. The parameters stay in the same order as the constructor's
   * providers.
   */
  public static EventTicketsPresenter providePresenter(EventTicketsMvpModule instance,
      ActionTracker analytics, EventTicketsRepository eventTicketsRepository,
      PdfRepository pdfRepository, LegacyWidgetsRepository widgetsRepository,
      DayOfEventNavigator dayOfEventNavigator, DayOfEventFeatureSwitch dayOfEventFeatureSwitch,
      Navigator navigator, AuthController authController,
      EventTicketsTransferSellControllerImpl transferSellController,
      MarketplaceController marketplaceController,
      GooglePayPassesRepository googlePayPassesRepository, LegacyLocationController locationController,
      MessageDispatcher<VenueCommercePresentation.Message> venueCommerceMessageDispatcher,
      PropsObservableFactory<VenueCommercePresentation.Props> venueCommercePropsFactory,
      NetworkStatusService networkStatusService, WeatherAttribution weatherAttribution,
      ScheduleBrightnessHelper scheduleBrightnessHelper,
      VenueNextAvailabilityResponseMapper venueNextAvailabilityResponseMapper,
      CrashReporter crashReporter, Logger logger, RxSchedulerFactory2 rxSchedulerFactory,
      Scheduler schedulerProvider, ClientId clientId, EventVenueLinkRepository venueRepository,
      PartiesTooltipsPreferencesRepository partiesTooltipRepo) {
    // The twenty-five values are passed through unchanged and by position.
    // checkNotNullFromProvides then throws a NullPointerException if the module returned null, so
    // callers of get never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(analytics, eventTicketsRepository, pdfRepository, widgetsRepository, dayOfEventNavigator, dayOfEventFeatureSwitch, navigator, authController, transferSellController, marketplaceController, googlePayPassesRepository, locationController, venueCommerceMessageDispatcher, venueCommercePropsFactory, networkStatusService, weatherAttribution, scheduleBrightnessHelper, venueNextAvailabilityResponseMapper, crashReporter, logger, rxSchedulerFactory, schedulerProvider, clientId, venueRepository, partiesTooltipRepo));
  }
}
