/*
 * Puts a Logger into the logger field of a GalroTroTextInputLayout that was constructed outside
 * the graph: create wraps a Logger provider, injectMembers fetches one Logger, and injectLogger
 * assigns it. Callers can also call injectLogger directly with a Logger of their own.
 */
package com.galrotro.android.ui.widgets;

import com.galrotro.android.contract.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the logger field on an already-constructed GalroTroTextInputLayout, which is created
 * outside the graph.
 */
public final class GalroTroTextInputLayout_MembersInjector implements MembersInjector<GalroTroTextInputLayout> {
  private final Provider<Logger> loggerProvider;

  public GalroTroTextInputLayout_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<GalroTroTextInputLayout> create(
    Provider<Logger> loggerProvider) {
    return new GalroTroTextInputLayout_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(GalroTroTextInputLayout instance) {
    // get() is called again on every injection, so whether two layouts share a Logger depends on
    // the provider.
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(GalroTroTextInputLayout instance, Logger logger) {
    instance.logger = logger;
  }
}
