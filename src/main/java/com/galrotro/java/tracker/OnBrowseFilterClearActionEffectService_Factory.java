/*
 * Constructs OnBrowseFilterClearActionEffectService for Dagger and injects the
 * OnBrowseFilterClearAction callback taken from the provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBrowseFilterClearActionEffectService_Factory implements Factory<OnBrowseFilterClearActionEffectService> {
  private final Provider<OnBrowseFilterClearAction> actionCallbackProvider;

  public OnBrowseFilterClearActionEffectService_Factory(
      Provider<OnBrowseFilterClearAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnBrowseFilterClearActionEffectService get() {
    // A fresh service is built per call from the provider's current callback. Whether callbacks
    // are shared across services is decided by the provider's binding.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnBrowseFilterClearActionEffectService_Factory create(
      Provider<OnBrowseFilterClearAction> actionCallbackProvider) {
    return new OnBrowseFilterClearActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnBrowseFilterClearActionEffectService newInstance(
      OnBrowseFilterClearAction actionCallback) {
    // Direct construction with no null check; a null callback is passed through as is.
    return new OnBrowseFilterClearActionEffectService(actionCallback);
  }
}
