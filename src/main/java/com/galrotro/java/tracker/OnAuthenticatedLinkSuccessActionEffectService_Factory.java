/*
 * Constructs OnAuthenticatedLinkSuccessActionEffectService for Dagger and injects the
 * OnAuthenticatedLinkSuccessAction callback from the provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAuthenticatedLinkSuccessActionEffectService_Factory implements Factory<OnAuthenticatedLinkSuccessActionEffectService> {
  private final Provider<OnAuthenticatedLinkSuccessAction> actionCallbackProvider;

  public OnAuthenticatedLinkSuccessActionEffectService_Factory(
      Provider<OnAuthenticatedLinkSuccessAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnAuthenticatedLinkSuccessActionEffectService get() {
    // The callback provider is read lazily at each call, not when the factory is created. Every
    // call therefore returns a distinct service object.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnAuthenticatedLinkSuccessActionEffectService_Factory create(
      Provider<OnAuthenticatedLinkSuccessAction> actionCallbackProvider) {
    return new OnAuthenticatedLinkSuccessActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnAuthenticatedLinkSuccessActionEffectService newInstance(
      OnAuthenticatedLinkSuccessAction actionCallback) {
    // Used both by get() and by callers that hold the callback already; it performs no null check
    // and caches nothing.
    return new OnAuthenticatedLinkSuccessActionEffectService(actionCallback);
  }
}
