/*
 * Constructs OnAuthenticatedLinkErrorActionEffectService for Dagger and wires in the
 * OnAuthenticatedLinkErrorAction callback taken from the injected provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAuthenticatedLinkErrorActionEffectService_Factory implements Factory<OnAuthenticatedLinkErrorActionEffectService> {
  private final Provider<OnAuthenticatedLinkErrorAction> actionCallbackProvider;

  public OnAuthenticatedLinkErrorActionEffectService_Factory(
      Provider<OnAuthenticatedLinkErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnAuthenticatedLinkErrorActionEffectService get() {
    // Each call reads the callback provider again and builds a fresh service. This factory holds
    // no instance between calls.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnAuthenticatedLinkErrorActionEffectService_Factory create(
      Provider<OnAuthenticatedLinkErrorAction> actionCallbackProvider) {
    return new OnAuthenticatedLinkErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnAuthenticatedLinkErrorActionEffectService newInstance(
      OnAuthenticatedLinkErrorAction actionCallback) {
    // Static entry point Dagger uses when it already holds the callback and needs no provider
    // lookup; the callback is not null-checked.
    return new OnAuthenticatedLinkErrorActionEffectService(actionCallback);
  }
}
