/*
 * Assigns five dependencies onto a GalroTroOAuthReceiverActivity that already exists.
 * injectMembers pulls one value from each provider and hands it to a matching static inject
 * method, and each of those methods writes one field. The static methods can also be called one at
 * a time with explicit values. Because they assign instance fields directly, those fields must be
 * visible from this package.
 */
package com.galrotro.android.sdk.oauth;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.android.sdk.auth.OAuthClientPrivate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for GalroTroOAuthReceiverActivity, which is created by the platform rather than
 * by Dagger, so its dependencies are assigned after construction instead of passed in.
 */
public final class GalroTroOAuthReceiverActivity_MembersInjector implements MembersInjector<GalroTroOAuthReceiverActivity> {
  private final Provider<OAuthClientPrivate> oAuthClientPrivateProvider;

  private final Provider<OAuthClient> oAuthClientProvider;

  private final Provider<RxSchedulerFactory2> rxSchedProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector triggers no provider side effects.
   */
  public GalroTroOAuthReceiverActivity_MembersInjector(
      Provider<OAuthClientPrivate> oAuthClientPrivateProvider,
      Provider<OAuthClient> oAuthClientProvider, Provider<RxSchedulerFactory2> rxSchedProvider,
      Provider<Logger> loggerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    this.oAuthClientPrivateProvider = oAuthClientPrivateProvider;
    this.oAuthClientProvider = oAuthClientProvider;
    this.rxSchedProvider = rxSchedProvider;
    this.loggerProvider = loggerProvider;
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
  }

  public static MembersInjector<GalroTroOAuthReceiverActivity> create(
      Provider<OAuthClientPrivate> oAuthClientPrivateProvider,
      Provider<OAuthClient> oAuthClientProvider, Provider<RxSchedulerFactory2> rxSchedProvider,
      Provider<Logger> loggerProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    return new GalroTroOAuthReceiverActivity_MembersInjector(oAuthClientPrivateProvider, oAuthClientProvider, rxSchedProvider, loggerProvider, dayOfEventUpdateNotifierProvider);
  }

  /**
   * Each call fetches new values from every provider. Calling it a second time may replace the
   * fields with different objects, depending on how the bindings are scoped.
   */
  @Override
  public void injectMembers(GalroTroOAuthReceiverActivity instance) {
    // Fields are filled in this fixed order. If a provider throws partway, the fields assigned
    // earlier stay set and the later ones are left untouched.
    injectOAuthClientPrivate(instance, oAuthClientPrivateProvider.get());
    injectOAuthClient(instance, oAuthClientProvider.get());
    injectRxSched(instance, rxSchedProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDayOfEventUpdateNotifier(instance, dayOfEventUpdateNotifierProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as is; the other
   * inject methods below behave the same way.
   */
  public static void injectOAuthClientPrivate(GalroTroOAuthReceiverActivity instance,
      OAuthClientPrivate oAuthClientPrivate) {
    instance.oAuthClientPrivate = oAuthClientPrivate;
  }

  public static void injectOAuthClient(GalroTroOAuthReceiverActivity instance,
      OAuthClient oAuthClient) {
    instance.oAuthClient = oAuthClient;
  }

  public static void injectRxSched(GalroTroOAuthReceiverActivity instance,
      RxSchedulerFactory2 rxSched) {
    instance.rxSched = rxSched;
  }

  public static void injectLogger(GalroTroOAuthReceiverActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDayOfEventUpdateNotifier(GalroTroOAuthReceiverActivity instance,
      DayOfEventUpdateNotifier dayOfEventUpdateNotifier) {
    instance.dayOfEventUpdateNotifier = dayOfEventUpdateNotifier;
  }
}
