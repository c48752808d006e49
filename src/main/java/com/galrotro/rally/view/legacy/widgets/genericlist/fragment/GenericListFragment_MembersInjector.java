/*
 * Fills the injectable fields of a GenericListFragment instance created elsewhere, using seven
 * javax.inject providers that are stored when the injector is built. injectMembers takes one value
 * from each provider and passes it to a matching static setter, which writes straight into a
 * non-private field of the fragment. The static setters can also be called on their own to set a
 * single field. Each call to injectMembers asks every provider again, so whether two fragments
 * share an object depends on how that provider was bound.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment;

import com.galrotro.android.authorized_redirector.AuthenticatedRedirector;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.utilities.chrome.CustomTabsController;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so one injector can serve any number of fragment
 * instances.
 */
public final class GenericListFragment_MembersInjector implements MembersInjector<GenericListFragment> {
  private final Provider<CustomTabsController> customTabControllerProvider;

  private final Provider<AuthenticatedRedirector> authenticatedRedirectorProvider;

  private final Provider<DayOfEventTracking> dayOfEventTrackingProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<GenericContentAnalytics> genericContentAnalyticsProvider;

  /**
   * Supplies the ActionTracker that ends up in the fragment field named analytics, which is
   * separate from the GenericContentAnalytics provider above.
   */
  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers unchanged and does not call get(), so nothing is resolved until
   * injectMembers runs; none of the arguments is checked for null here.
   */
  public GenericListFragment_MembersInjector(
      Provider<CustomTabsController> customTabControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<DayOfEventTracking> dayOfEventTrackingProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<GenericContentAnalytics> genericContentAnalyticsProvider,
      Provider<ActionTracker> analyticsProvider, Provider<Logger> loggerProvider) {
    this.customTabControllerProvider = customTabControllerProvider;
    this.authenticatedRedirectorProvider = authenticatedRedirectorProvider;
    this.dayOfEventTrackingProvider = dayOfEventTrackingProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.genericContentAnalyticsProvider = genericContentAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; every argument has a distinct
   * type, so a misordered call fails to compile.
   */
  public static MembersInjector<GenericListFragment> create(
      Provider<CustomTabsController> customTabControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<DayOfEventTracking> dayOfEventTrackingProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<GenericContentAnalytics> genericContentAnalyticsProvider,
      Provider<ActionTracker> analyticsProvider, Provider<Logger> loggerProvider) {
    return new GenericListFragment_MembersInjector(customTabControllerProvider, authenticatedRedirectorProvider, dayOfEventTrackingProvider, rxSchedulerFactoryProvider, genericContentAnalyticsProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Resolves the seven dependencies one at a time in field order, with each get() made right
   * before its assignment; if a provider throws, the earlier fields are already written and the
   * later ones stay unset.
   */
  @Override
  public void injectMembers(GenericListFragment instance) {
    injectCustomTabController(instance, customTabControllerProvider.get());
    injectAuthenticatedRedirector(instance, authenticatedRedirectorProvider.get());
    injectDayOfEventTracking(instance, dayOfEventTrackingProvider.get());
    injectRxSchedulerFactory(instance, rxSchedulerFactoryProvider.get());
    injectGenericContentAnalytics(instance, genericContentAnalyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static setter assigns its argument directly with no null check, so passing null clears
   * the field; the fragment field must be visible from this package for the assignment to compile.
   */
  public static void injectCustomTabController(GenericListFragment instance,
      CustomTabsController customTabController) {
    instance.customTabController = customTabController;
  }

  public static void injectAuthenticatedRedirector(GenericListFragment instance,
      AuthenticatedRedirector authenticatedRedirector) {
    instance.authenticatedRedirector = authenticatedRedirector;
  }

  public static void injectDayOfEventTracking(GenericListFragment instance,
      DayOfEventTracking dayOfEventTracking) {
    instance.dayOfEventTracking = dayOfEventTracking;
  }

  public static void injectRxSchedulerFactory(GenericListFragment instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    instance.rxSchedulerFactory = rxSchedulerFactory;
  }

  public static void injectGenericContentAnalytics(GenericListFragment instance,
      GenericContentAnalytics genericContentAnalytics) {
    instance.genericContentAnalytics = genericContentAnalytics;
  }

  /**
   * Writes the ActionTracker into analytics, which is a different field from the
   * genericContentAnalytics field set by injectGenericContentAnalytics.
   */
  public static void injectAnalytics(GenericListFragment instance, ActionTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(GenericListFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
