/*
 * Dagger members injector that fills the crashReporter and then the imageLoader field of an
 * EventTicketsImageBackgroundCustomTicketsNoParallaxView from two providers, reading each on every
 * injectMembers call. Its two static inject methods write the package-visible fields directly, and
 * the parallax view's injector also uses them.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector implements MembersInjector<EventTicketsImageBackgroundCustomTicketsNoParallaxView> {
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  public EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector(
      Provider<CrashReporter> crashReporterProvider,
      Provider<SgImageLoader> imageLoaderProvider) {
    this.crashReporterProvider = crashReporterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EventTicketsImageBackgroundCustomTicketsNoParallaxView> create(
      Provider<CrashReporter> crashReporterProvider,
      Provider<SgImageLoader> imageLoaderProvider) {
    return new EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector(crashReporterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(
      EventTicketsImageBackgroundCustomTicketsNoParallaxView instance) {
    injectCrashReporter(instance, crashReporterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Because the parameter is the no-parallax view type, an instance of any subtype can be passed,
   * and the parallax injector passes its own view this way.
   */
  public static void injectCrashReporter(
      EventTicketsImageBackgroundCustomTicketsNoParallaxView instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectImageLoader(
      EventTicketsImageBackgroundCustomTicketsNoParallaxView instance,
      SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
