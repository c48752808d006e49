/*
 * Dagger members injector for EventTicketsImageBackgroundCustomTicketsParallaxView that fills four
 * fields from four providers, reading each once per injectMembers call. crashReporter and
 * imageLoader are set through the no-parallax view's injector methods, which accept this view
 * because it is a subtype of that view. sensorTranslationUpdater and rxSchedulerFactory are then
 * set through this class's own static methods, which write the fields directly.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sensor.TranslationUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector implements MembersInjector<EventTicketsImageBackgroundCustomTicketsParallaxView> {
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<TranslationUpdater> sensorTranslationUpdaterProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector(
      Provider<CrashReporter> crashReporterProvider,
      Provider<SgImageLoader> imageLoaderProvider,
      Provider<TranslationUpdater> sensorTranslationUpdaterProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.crashReporterProvider = crashReporterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sensorTranslationUpdaterProvider = sensorTranslationUpdaterProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  public static MembersInjector<EventTicketsImageBackgroundCustomTicketsParallaxView> create(
      Provider<CrashReporter> crashReporterProvider,
      Provider<SgImageLoader> imageLoaderProvider,
      Provider<TranslationUpdater> sensorTranslationUpdaterProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector(crashReporterProvider, imageLoaderProvider, sensorTranslationUpdaterProvider, rxSchedulerFactoryProvider);
  }

  @Override
  public void injectMembers(
      EventTicketsImageBackgroundCustomTicketsParallaxView instance) {
    // Fields declared on the supertype are filled first, using the same methods as that type's
    // injector, so both views get these two fields the same way.
    EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectSensorTranslationUpdater(instance, sensorTranslationUpdaterProvider.get());
    injectRxSchedulerFactory(instance, rxSchedulerFactoryProvider.get());
  }

  /**
   * Being static, this lets a caller set one field on an existing view without building the
   * injector.
   */
  public static void injectSensorTranslationUpdater(
      EventTicketsImageBackgroundCustomTicketsParallaxView instance,
      TranslationUpdater sensorTranslationUpdater) {
    instance.sensorTranslationUpdater = sensorTranslationUpdater;
  }

  public static void injectRxSchedulerFactory(
      EventTicketsImageBackgroundCustomTicketsParallaxView instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    instance.rxSchedulerFactory = rxSchedulerFactory;
  }
}
