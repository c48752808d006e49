/*
 * Builds the ticket carousel presenter for Dagger. The module and six dependency providers are
 * held from construction. Each get call asks every provider for a value, hands the values to the
 * module's providePresenter, and returns the result after a null check. Nothing is cached in this
 * class, so each get call yields whatever the module method returns for that call.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.contract.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsCarouselMvpModule_ProvidePresenterFactory implements Factory<TicketsCarouselPresenter> {
  /**
   * The module does the actual construction; this class only collects and forwards its arguments.
   */
  private final TicketsCarouselMvpModule module;

  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  private final Provider<PdfRepository> pdfRepositoryProvider;

  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Holds ScheduleBrightnessHelper values and feeds the screenBrightnessHelper slot of the module
   * method.
   */
  private final Provider<ScheduleBrightnessHelper> screenBrightnessHelperProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public TicketsCarouselMvpModule_ProvidePresenterFactory(TicketsCarouselMvpModule module,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScheduleBrightnessHelper> screenBrightnessHelperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
    this.pdfRepositoryProvider = pdfRepositoryProvider;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.screenBrightnessHelperProvider = screenBrightnessHelperProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public TicketsCarouselPresenter get() {
    // Providers are queried in argument order. If one throws, no presenter is built, and the
    // values already fetched are simply dropped.
    return providePresenter(module, eventTicketsRepositoryProvider.get(), pdfRepositoryProvider.get(), dayOfEventNavigatorProvider.get(), navigatorProvider.get(), screenBrightnessHelperProvider.get(), rxSchedulerFactoryProvider.get());
  }

  /**
   * Static entry point with the constructor's argument order; it returns a new factory on each
   * call.
   */
  public static TicketsCarouselMvpModule_ProvidePresenterFactory create(
      TicketsCarouselMvpModule module,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScheduleBrightnessHelper> screenBrightnessHelperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new TicketsCarouselMvpModule_ProvidePresenterFactory(module, eventTicketsRepositoryProvider, pdfRepositoryProvider, dayOfEventNavigatorProvider, navigatorProvider, screenBrightnessHelperProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Accepts ready instances instead of providers, so the presenter can be built without going
   * through get.
   */
  public static TicketsCarouselPresenter providePresenter(TicketsCarouselMvpModule instance,
      EventTicketsRepository eventTicketsRepository, PdfRepository pdfRepository,
      DayOfEventNavigator dayOfEventNavigator, Navigator navigator,
      ScheduleBrightnessHelper screenBrightnessHelper, RxSchedulerFactory2 rxSchedulerFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(eventTicketsRepository, pdfRepository, dayOfEventNavigator, navigator, screenBrightnessHelper, rxSchedulerFactory));
  }
}
