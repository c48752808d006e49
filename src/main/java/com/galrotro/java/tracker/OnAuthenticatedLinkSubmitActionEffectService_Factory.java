/*
 * Constructs OnAuthenticatedLinkSubmitActionEffectService for Dagger from the
 * OnAuthenticatedLinkSubmitAction callback that the injected provider supplies.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAuthenticatedLinkSubmitActionEffectService_Factory implements Factory<OnAuthenticatedLinkSubmitActionEffectService> {
  private final Provider<OnAuthenticatedLinkSubmitAction> actionCallbackProvider;

  public OnAuthenticatedLinkSubmitActionEffectService_Factory(
      Provider<OnAuthenticatedLinkSubmitAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnAuthenticatedLinkSubmitActionEffectService get() {
    // A new service is made per call, and the provider is consulted each time. Scoping, if any,
    // comes from the provider's binding, not from this factory.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnAuthenticatedLinkSubmitActionEffectService_Factory create(
      Provider<OnAuthenticatedLinkSubmitAction> actionCallbackProvider) {
    return new OnAuthenticatedLinkSubmitActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnAuthenticatedLinkSubmitActionEffectService newInstance(
      OnAuthenticatedLinkSubmitAction actionCallback) {
    // Direct constructor call; a null callback passes through unchecked because no Preconditions
    // check is applied.
    return new OnAuthenticatedLinkSubmitActionEffectService(actionCallback);
  }
}
