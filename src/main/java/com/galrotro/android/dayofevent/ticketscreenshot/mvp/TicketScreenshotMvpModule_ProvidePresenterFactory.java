/*
 * Builds a TicketScreenshotPresenter by taking a navigator, a screenshot image cache and an
 * RxSchedulerFactory2 from their providers and handing them to
 * TicketScreenshotMvpModule.providePresenter. The constructor and create() only store the module
 * and providers. Nothing is resolved until get() runs, and get() then delegates to the static
 * providePresenter, which rejects a null result from the module.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp;

import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketScreenshotMvpModule_ProvidePresenterFactory implements Factory<TicketScreenshotPresenter> {
  private final TicketScreenshotMvpModule module;

  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  private final Provider<ScreenshotImageCache> screenshotImageCacheProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  public TicketScreenshotMvpModule_ProvidePresenterFactory(TicketScreenshotMvpModule module,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<ScreenshotImageCache> screenshotImageCacheProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    this.module = module;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.screenshotImageCacheProvider = screenshotImageCacheProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
  }

  @Override
  public TicketScreenshotPresenter get() {
    // Each call asks all three providers again, so whether instances are shared depends on how
    // those providers are scoped, not on this factory.
    return providePresenter(module, dayOfEventNavigatorProvider.get(), screenshotImageCacheProvider.get(), rxSchedulerFactory2Provider.get());
  }

  public static TicketScreenshotMvpModule_ProvidePresenterFactory create(
      TicketScreenshotMvpModule module, Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<ScreenshotImageCache> screenshotImageCacheProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    return new TicketScreenshotMvpModule_ProvidePresenterFactory(module, dayOfEventNavigatorProvider, screenshotImageCacheProvider, rxSchedulerFactory2Provider);
  }

  public static TicketScreenshotPresenter providePresenter(TicketScreenshotMvpModule module,
      DayOfEventNavigator dayOfEventNavigator, ScreenshotImageCache screenshotImageCache,
      RxSchedulerFactory2 rxSchedulerFactory2) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(dayOfEventNavigator, screenshotImageCache, rxSchedulerFactory2));
  }
}
