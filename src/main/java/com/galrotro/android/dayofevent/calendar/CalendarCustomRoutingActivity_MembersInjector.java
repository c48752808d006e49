/*
 * Dagger members injector that fills the authController and router fields of a
 * CalendarCustomRoutingActivity from two providers. create only wraps the providers. injectMembers
 * takes one value from each provider per call, auth controller first, and hands it to the static
 * inject helpers. Those helpers assign the activity's fields directly, so the fields must be
 * visible from this package.
 */
package com.galrotro.android.dayofevent.calendar;

import com.galrotro.android.contract.AuthController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarCustomRoutingActivity_MembersInjector implements MembersInjector<CalendarCustomRoutingActivity> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<CalendarRouter> routerProvider;

  public CalendarCustomRoutingActivity_MembersInjector(Provider<AuthController> authControllerProvider,
      Provider<CalendarRouter> routerProvider) {
    this.authControllerProvider = authControllerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CalendarCustomRoutingActivity> create(
      Provider<AuthController> authControllerProvider, Provider<CalendarRouter> routerProvider) {
    return new CalendarCustomRoutingActivity_MembersInjector(authControllerProvider, routerProvider);
  }

  @Override
  public void injectMembers(CalendarCustomRoutingActivity instance) {
    // The provider is asked again on every injection. Whether the same instance comes back depends
    // on how the provider is bound, not on this class.
    injectAuthController(instance, authControllerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAuthController(CalendarCustomRoutingActivity instance,
      AuthController authController) {
    instance.authController = authController;
  }

  public static void injectRouter(CalendarCustomRoutingActivity instance, CalendarRouter router) {
    instance.router = router;
  }
}
