/*
 * Fills seven dependencies into a GalroTroFragment that has already been built. The constructor,
 * or create, stores one Provider per dependency. injectMembers then calls get on each provider in
 * a fixed order and hands each result to a static setter that writes the matching fragment field.
 * The logger is the exception: it goes through BaseGalroTroFragment_MembersInjector, so this class
 * has no setter of its own for it.
 */
package com.galrotro.android.sdk.ui;

import com.galrotro.android.authorized_redirector.AuthenticatedRedirector;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.android.utilities.chrome.CustomTabsController;
import com.galrotro.android.work.GalroTroWorkManager;
import com.galrotro.news.view.NewsObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Populates GalroTroFragment fields after construction; the fields must be non-private for the
 * static setters to assign them.
 */
public final class GalroTroFragment_MembersInjector implements MembersInjector<GalroTroFragment> {
  /**
   * Providers are kept rather than resolved values, so every injectMembers call fetches its
   * objects from them at that moment.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<DayOfEventNavigator> navigatorProvider;

  private final Provider<GalroTroWorkManager> workManagerProvider;

  private final Provider<CustomTabsController> customTabsControllerProvider;

  private final Provider<AuthenticatedRedirector> authenticatedRedirectorProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Supplies an application-level observer typed to DayOfEventNavigationNews, which ends up in the
   * fragment's navigationNewsObserver field.
   */
  private final Provider<NewsObserver.Application<DayOfEventNavigationNews>> navigationNewsObserverProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until injectMembers
   * runs; the parameter order here must match the order create passes them in.
   */
  public GalroTroFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<DayOfEventNavigator> navigatorProvider,
      Provider<GalroTroWorkManager> workManagerProvider,
      Provider<CustomTabsController> customTabsControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NewsObserver.Application<DayOfEventNavigationNews>> navigationNewsObserverProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.workManagerProvider = workManagerProvider;
    this.customTabsControllerProvider = customTabsControllerProvider;
    this.authenticatedRedirectorProvider = authenticatedRedirectorProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.navigationNewsObserverProvider = navigationNewsObserverProvider;
  }

  /**
   * Static entry point that returns the injector as a MembersInjector; it forwards the seven
   * providers to the constructor in the same order.
   */
  public static MembersInjector<GalroTroFragment> create(Provider<Logger> loggerProvider,
      Provider<DayOfEventNavigator> navigatorProvider,
      Provider<GalroTroWorkManager> workManagerProvider,
      Provider<CustomTabsController> customTabsControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<NewsObserver.Application<DayOfEventNavigationNews>> navigationNewsObserverProvider) {
    return new GalroTroFragment_MembersInjector(loggerProvider, navigatorProvider, workManagerProvider, customTabsControllerProvider, authenticatedRedirectorProvider, crashReporterProvider, navigationNewsObserverProvider);
  }

  /**
   * Fields are assigned one after another, logger first; nothing here catches exceptions, so a
   * provider that throws leaves every later field unassigned.
   */
  @Override
  public void injectMembers(GalroTroFragment instance) {
    // The logger is assigned through BaseGalroTroFragment_MembersInjector's static setter instead
    // of a setter declared in this class.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectCustomTabsController(instance, customTabsControllerProvider.get());
    injectAuthenticatedRedirector(instance, authenticatedRedirectorProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectNavigationNewsObserver(instance, navigationNewsObserverProvider.get());
  }

  /**
   * Static setters like this one let other code assign a single field without building the
   * injector; each is a plain field write with no null check, so a null from a provider is stored
   * as is.
   */
  public static void injectNavigator(GalroTroFragment instance, DayOfEventNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWorkManager(GalroTroFragment instance, GalroTroWorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectCustomTabsController(GalroTroFragment instance,
      CustomTabsController customTabsController) {
    instance.customTabsController = customTabsController;
  }

  public static void injectAuthenticatedRedirector(GalroTroFragment instance,
      AuthenticatedRedirector authenticatedRedirector) {
    instance.authenticatedRedirector = authenticatedRedirector;
  }

  public static void injectCrashReporter(GalroTroFragment instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectNavigationNewsObserver(GalroTroFragment instance,
      NewsObserver.Application<DayOfEventNavigationNews> navigationNewsObserver) {
    instance.navigationNewsObserver = navigationNewsObserver;
  }
}
