/*
 * Builds MyTicketsFragment.LegacyDependencies, a second nested bundle beside Dependencies, from
 * eight Providers, among them a MyTicketsPresenter, a MyTicketsRouter, an Rx scheduler factory and
 * a day-of-event feature switch. The constructor and create only store the Providers. Each get
 * resolves all eight in field order and passes them by position to newInstance, which calls the
 * LegacyDependencies constructor. Every get yields a new bundle, and sharing of the objects inside
 * it is decided by their own bindings.
 */
package com.galrotro.mytickets.view;

import com.galrotro.android.authorized_redirector.AuthenticatedRedirector;
import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate;
import com.galrotro.mytickets.legacy.MyTicketsRouter;
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsFragment_LegacyDependencies_Factory implements Factory<MyTicketsFragment.LegacyDependencies> {
  /**
   * Resolved anew on each get, so whether two bundles share a presenter depends only on how
   * MyTicketsPresenter is bound.
   */
  private final Provider<MyTicketsPresenter> presenterProvider;

  /**
   * Requests the same unqualified ActionTracker type as MyTicketsEffects_Factory, so both are
   * served by the same binding key.
   */
  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<MyTicketsRouter> routerProvider;

  private final Provider<MyTicketsFeatureDelegate> featureDelegateProvider;

  private final Provider<AuthLogoutController> authLogoutControllerProvider;

  private final Provider<AuthenticatedRedirector> authenticatedRedirectorProvider;

  private final Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider;

  public MyTicketsFragment_LegacyDependencies_Factory(
      Provider<MyTicketsPresenter> presenterProvider, Provider<ActionTracker> analyticsProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<MyTicketsRouter> routerProvider,
      Provider<MyTicketsFeatureDelegate> featureDelegateProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.routerProvider = routerProvider;
    this.featureDelegateProvider = featureDelegateProvider;
    this.authLogoutControllerProvider = authLogoutControllerProvider;
    this.authenticatedRedirectorProvider = authenticatedRedirectorProvider;
    this.dayOfEventFeatureSwitchProvider = dayOfEventFeatureSwitchProvider;
  }

  @Override
  public MyTicketsFragment.LegacyDependencies get() {
    // A Provider that throws stops resolution there, leaving the later Providers untouched and no
    // LegacyDependencies created.
    return newInstance(presenterProvider.get(), analyticsProvider.get(), rxSchedulerFactoryProvider.get(), routerProvider.get(), featureDelegateProvider.get(), authLogoutControllerProvider.get(), authenticatedRedirectorProvider.get(), dayOfEventFeatureSwitchProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves none of the Providers.
   */
  public static MyTicketsFragment_LegacyDependencies_Factory create(
      Provider<MyTicketsPresenter> presenterProvider, Provider<ActionTracker> analyticsProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<MyTicketsRouter> routerProvider,
      Provider<MyTicketsFeatureDelegate> featureDelegateProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider) {
    return new MyTicketsFragment_LegacyDependencies_Factory(presenterProvider, analyticsProvider, rxSchedulerFactoryProvider, routerProvider, featureDelegateProvider, authLogoutControllerProvider, authenticatedRedirectorProvider, dayOfEventFeatureSwitchProvider);
  }

  /**
   * All eight parameters have distinct types, so a reordering that no longer matches the
   * LegacyDependencies constructor fails to compile instead of passing a wrong value.
   */
  public static MyTicketsFragment.LegacyDependencies newInstance(MyTicketsPresenter presenter,
      ActionTracker analytics, RxSchedulerFactory2 rxSchedulerFactory, MyTicketsRouter router,
      MyTicketsFeatureDelegate featureDelegate, AuthLogoutController authLogoutController,
      AuthenticatedRedirector authenticatedRedirector,
      DayOfEventFeatureSwitch dayOfEventFeatureSwitch) {
    return new MyTicketsFragment.LegacyDependencies(presenter, analytics, rxSchedulerFactory, router, featureDelegate, authLogoutController, authenticatedRedirector, dayOfEventFeatureSwitch);
  }
}
