/*
 * Fills the injectable fields of a PayoutMethodFragment from eight Dagger providers. The providers
 * are captured once, through the constructor or the static create factory. Each injectMembers call
 * then pulls one value from every provider and stores it on the fragment. The logger goes through
 * the base fragment's injector first, and the rest go through this class's static setters, which
 * other code can also call one field at a time.
 */
package com.galrotro.android.payoutmethods;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.binder.RxBinder2;
import com.galrotro.android.sdk.payout.RxPayoutMethodStore;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutMethodFragment_MembersInjector implements MembersInjector<PayoutMethodFragment> {
  /**
   * Feeds the logger field that the base fragment's injector sets, not a field written by this
   * class's own setters.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider;

  private final Provider<RxBinder2> rxBinderProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<AuthLogoutController> authLogoutControllerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PayoutMethodUiAnalytics> payoutMethodUiAnalyticsProvider;

  /**
   * Supplies the ActionTracker stored in the fragment's analytics field, kept apart from the
   * PayoutMethodUiAnalytics provider above.
   */
  private final Provider<ActionTracker> analyticsProvider;

  public PayoutMethodFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider,
      Provider<RxBinder2> rxBinderProvider, Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PayoutMethodUiAnalytics> payoutMethodUiAnalyticsProvider,
      Provider<ActionTracker> analyticsProvider) {
    // Providers are only stored here and none is asked for a value, so no dependency is resolved
    // until injectMembers runs.
    this.loggerProvider = loggerProvider;
    this.rxPayoutMethodStoreProvider = rxPayoutMethodStoreProvider;
    this.rxBinderProvider = rxBinderProvider;
    this.authControllerProvider = authControllerProvider;
    this.authLogoutControllerProvider = authLogoutControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.payoutMethodUiAnalyticsProvider = payoutMethodUiAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new injector wrapping the same eight providers, taking them in the same parameter
   * order as the constructor.
   */
  public static MembersInjector<PayoutMethodFragment> create(Provider<Logger> loggerProvider,
      Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider,
      Provider<RxBinder2> rxBinderProvider, Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PayoutMethodUiAnalytics> payoutMethodUiAnalyticsProvider,
      Provider<ActionTracker> analyticsProvider) {
    return new PayoutMethodFragment_MembersInjector(loggerProvider, rxPayoutMethodStoreProvider, rxBinderProvider, authControllerProvider, authLogoutControllerProvider, navigatorProvider, payoutMethodUiAnalyticsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PayoutMethodFragment instance) {
    // The inherited logger is set first through the base class injector, then the fragment's own
    // fields follow in declaration order. Every get() is called again on each injectMembers call,
    // so injecting the same fragment twice may replace its fields with whatever the providers
    // return the second time.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectRxPayoutMethodStore(instance, rxPayoutMethodStoreProvider.get());
    injectRxBinder(instance, rxBinderProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    injectAuthLogoutController(instance, authLogoutControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPayoutMethodUiAnalytics(instance, payoutMethodUiAnalyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check; the target field must stay visible to this package
   * for the assignment to compile.
   */
  public static void injectRxPayoutMethodStore(PayoutMethodFragment instance,
      RxPayoutMethodStore rxPayoutMethodStore) {
    instance.rxPayoutMethodStore = rxPayoutMethodStore;
  }

  public static void injectRxBinder(PayoutMethodFragment instance, RxBinder2 rxBinder) {
    instance.rxBinder = rxBinder;
  }

  public static void injectAuthController(PayoutMethodFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }

  public static void injectAuthLogoutController(PayoutMethodFragment instance,
      AuthLogoutController authLogoutController) {
    instance.authLogoutController = authLogoutController;
  }

  public static void injectNavigator(PayoutMethodFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPayoutMethodUiAnalytics(PayoutMethodFragment instance,
      PayoutMethodUiAnalytics payoutMethodUiAnalytics) {
    instance.payoutMethodUiAnalytics = payoutMethodUiAnalytics;
  }

  /**
   * Writes the ActionTracker into the field named analytics, distinct from the
   * payoutMethodUiAnalytics field set just above.
   */
  public static void injectAnalytics(PayoutMethodFragment instance, ActionTracker analytics) {
    instance.analytics = analytics;
  }
}
