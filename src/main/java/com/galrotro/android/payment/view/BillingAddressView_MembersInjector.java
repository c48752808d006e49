/*
 * Sets the logger field on a BillingAddressView that already exists, taking the Logger from a
 * stored provider, so a view built elsewhere still has its fields filled afterwards.
 */
package com.galrotro.android.payment.view;

import com.galrotro.android.contract.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingAddressView_MembersInjector implements MembersInjector<BillingAddressView> {
  private final Provider<Logger> loggerProvider;

  public BillingAddressView_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BillingAddressView> create(Provider<Logger> loggerProvider) {
    return new BillingAddressView_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BillingAddressView instance) {
    // The provider is asked for a Logger on every call, so whether all views share one logger
    // rests on how that provider is scoped.
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(BillingAddressView instance, Logger logger) {
    instance.logger = logger;
  }
}
