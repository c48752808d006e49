/*
 * Sets the injected fields of a TicketScreenFragment of any SubState and Injector type: a Logger
 * through the base fragment's injector and an AuthLogoutController directly. Each injectMembers
 * call asks both providers for a value, in the order logger then auth controller.
 */
package com.galrotro.android.dayofevent.ui.fragment;

import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketScreenFragment_MembersInjector<SubState extends TicketScreenFragment.State, Injector> implements MembersInjector<TicketScreenFragment<SubState, Injector>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AuthLogoutController> authControllerProvider;

  public TicketScreenFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AuthLogoutController> authControllerProvider) {
    this.loggerProvider = loggerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  public static <SubState extends TicketScreenFragment.State, Injector> MembersInjector<TicketScreenFragment<SubState, Injector>> create(
      Provider<Logger> loggerProvider, Provider<AuthLogoutController> authControllerProvider) {
    return new TicketScreenFragment_MembersInjector<>(loggerProvider, authControllerProvider);
  }

  @Override
  public void injectMembers(TicketScreenFragment<SubState, Injector> instance) {
    // The logger field is set by the base-class injector, so base and subclass fields are filled
    // by one call.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAuthController(instance, authControllerProvider.get());
  }

  public static <SubState extends TicketScreenFragment.State, Injector> void injectAuthController(
      TicketScreenFragment<SubState, Injector> instance, AuthLogoutController authController) {
    // Writes the field directly, so authController must stay visible to this package rather than
    // private.
    instance.authController = authController;
  }
}
