/*
 * Fills the five dependency fields of a BaseOrderStatusDetailsDialogFragment for Dagger. The
 * constructor or create() captures one Provider per dependency. injectMembers then calls get() on
 * each provider and hands the value to the matching static inject method, which writes straight
 * into the fragment's field, so those fields must be visible from this package. Each injectMembers
 * call asks the providers again, so whether a fragment gets a shared or a fresh instance depends
 * on each provider's scope, not on this class.
 */
package com.galrotro.android.dayofevent.orderstatus;

import com.galrotro.android.authorized_redirector.AuthenticatedRedirector;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.utilities.chrome.CustomTabsController;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrderStatusDetailsDialogFragment_MembersInjector implements MembersInjector<BaseOrderStatusDetailsDialogFragment> {
  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  private final Provider<CustomTabsController> customTabsControllerProvider;

  private final Provider<AuthenticatedRedirector> authenticatedRedirectorProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public BaseOrderStatusDetailsDialogFragment_MembersInjector(
      Provider<ActionTracker> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<CustomTabsController> customTabsControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
    this.customTabsControllerProvider = customTabsControllerProvider;
    this.authenticatedRedirectorProvider = authenticatedRedirectorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds no caching, so each
   * call yields a separate injector.
   */
  public static MembersInjector<BaseOrderStatusDetailsDialogFragment> create(
      Provider<ActionTracker> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<CustomTabsController> customTabsControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider) {
    return new BaseOrderStatusDetailsDialogFragment_MembersInjector(analyticsProvider, loggerProvider, eventTicketsRepositoryProvider, customTabsControllerProvider, authenticatedRedirectorProvider);
  }

  @Override
  public void injectMembers(BaseOrderStatusDetailsDialogFragment instance) {
    // Fields are written in declaration order, analytics first and authenticatedRedirector last; a
    // provider that throws leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectEventTicketsRepository(instance, eventTicketsRepositoryProvider.get());
    injectCustomTabsController(instance, customTabsControllerProvider.get());
    injectAuthenticatedRedirector(instance, authenticatedRedirectorProvider.get());
  }

  /**
   * The static setters let other code inject a single field without a full injector; they do no
   * null check, so a null argument is stored as is.
   */
  public static void injectAnalytics(BaseOrderStatusDetailsDialogFragment instance,
      ActionTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(BaseOrderStatusDetailsDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectEventTicketsRepository(BaseOrderStatusDetailsDialogFragment instance,
      EventTicketsRepository eventTicketsRepository) {
    instance.eventTicketsRepository = eventTicketsRepository;
  }

  public static void injectCustomTabsController(BaseOrderStatusDetailsDialogFragment instance,
      CustomTabsController customTabsController) {
    instance.customTabsController = customTabsController;
  }

  public static void injectAuthenticatedRedirector(BaseOrderStatusDetailsDialogFragment instance,
      AuthenticatedRedirector authenticatedRedirector) {
    instance.authenticatedRedirector = authenticatedRedirector;
  }
}
