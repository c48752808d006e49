/*
 * Constructs OnCheckoutConfirmationShowActionEffectService for Dagger from the
 * OnCheckoutConfirmationShowAction callback that the injected provider supplies.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnCheckoutConfirmationShowActionEffectService_Factory implements Factory<OnCheckoutConfirmationShowActionEffectService> {
  private final Provider<OnCheckoutConfirmationShowAction> actionCallbackProvider;

  public OnCheckoutConfirmationShowActionEffectService_Factory(
      Provider<OnCheckoutConfirmationShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnCheckoutConfirmationShowActionEffectService get() {
    // The provider is read on each call rather than once at construction, so every request yields
    // a distinct service. Reuse of the callback depends on the provider's binding.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnCheckoutConfirmationShowActionEffectService_Factory create(
      Provider<OnCheckoutConfirmationShowAction> actionCallbackProvider) {
    return new OnCheckoutConfirmationShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnCheckoutConfirmationShowActionEffectService newInstance(
      OnCheckoutConfirmationShowAction actionCallback) {
    // Used by get() and by callers already holding a callback; it applies no null check and keeps
    // no reference after returning.
    return new OnCheckoutConfirmationShowActionEffectService(actionCallback);
  }
}
