/*
 * Constructs OnAccountUpgradeShowActionEffectService for Dagger and injects the
 * OnAccountUpgradeShowAction callback obtained from the provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAccountUpgradeShowActionEffectService_Factory implements Factory<OnAccountUpgradeShowActionEffectService> {
  private final Provider<OnAccountUpgradeShowAction> actionCallbackProvider;

  public OnAccountUpgradeShowActionEffectService_Factory(
      Provider<OnAccountUpgradeShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnAccountUpgradeShowActionEffectService get() {
    // The callback provider is read on each call, so every call yields a new service. There is no
    // null check here, in contrast to the module-provided bindings.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnAccountUpgradeShowActionEffectService_Factory create(
      Provider<OnAccountUpgradeShowAction> actionCallbackProvider) {
    return new OnAccountUpgradeShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnAccountUpgradeShowActionEffectService newInstance(
      OnAccountUpgradeShowAction actionCallback) {
    // The constructor is called directly, so the service needs no module method to create it.
    return new OnAccountUpgradeShowActionEffectService(actionCallback);
  }
}
