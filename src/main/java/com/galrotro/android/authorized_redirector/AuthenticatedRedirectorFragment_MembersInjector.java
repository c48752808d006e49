/*
 * Fills the injectable members of an AuthenticatedRedirectorFragment that already exists instead
 * of creating one. The four providers are stored at construction. injectMembers reads each one
 * once and applies it: first it delegates the logger to the base fragment's injector, then it
 * calls the fragment's own setters for the scheduler factory, action tracker and single-use token
 * controller. The static inject methods each set one value and can be used without an injector
 * instance.
 */
package com.galrotro.android.authorized_redirector;

import com.galrotro.android.contract.AuthSingleUseTokenController;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedRedirectorFragment_MembersInjector implements MembersInjector<AuthenticatedRedirectorFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<AuthSingleUseTokenController> singleUseTokenControllerProvider;

  public AuthenticatedRedirectorFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<ActionTracker> analyticsProvider,
      Provider<AuthSingleUseTokenController> singleUseTokenControllerProvider) {
    this.loggerProvider = loggerProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.singleUseTokenControllerProvider = singleUseTokenControllerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this concrete
   * class.
   */
  public static MembersInjector<AuthenticatedRedirectorFragment> create(
      Provider<Logger> loggerProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<ActionTracker> analyticsProvider,
      Provider<AuthSingleUseTokenController> singleUseTokenControllerProvider) {
    return new AuthenticatedRedirectorFragment_MembersInjector(loggerProvider, rxSchedulerFactoryProvider, analyticsProvider, singleUseTokenControllerProvider);
  }

  @Override
  public void injectMembers(AuthenticatedRedirectorFragment instance) {
    // The logger belongs to the base fragment type, so it is set through that type's injector, and
    // it is applied before this fragment's own setters.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectSetRx2SchedulerFactory(instance, rxSchedulerFactoryProvider.get());
    injectSetAnalytics(instance, analyticsProvider.get());
    injectSetSingleUseTokenController(instance, singleUseTokenControllerProvider.get());
  }

  public static void injectSetRx2SchedulerFactory(AuthenticatedRedirectorFragment instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    instance.setRx2SchedulerFactory(rxSchedulerFactory);
  }

  public static void injectSetAnalytics(AuthenticatedRedirectorFragment instance,
      ActionTracker analytics) {
    instance.setAnalytics(analytics);
  }

  /**
   * Passes the controller straight to the fragment's setter, and the value is not checked for null
   * here.
   */
  public static void injectSetSingleUseTokenController(AuthenticatedRedirectorFragment instance,
      AuthSingleUseTokenController singleUseTokenController) {
    instance.setSingleUseTokenController(singleUseTokenController);
  }
}
