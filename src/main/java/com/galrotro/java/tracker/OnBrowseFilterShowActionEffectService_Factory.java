/*
 * Constructs OnBrowseFilterShowActionEffectService for Dagger from the OnBrowseFilterShowAction
 * callback that the injected provider supplies.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBrowseFilterShowActionEffectService_Factory implements Factory<OnBrowseFilterShowActionEffectService> {
  private final Provider<OnBrowseFilterShowAction> actionCallbackProvider;

  public OnBrowseFilterShowActionEffectService_Factory(
      Provider<OnBrowseFilterShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnBrowseFilterShowActionEffectService get() {
    // Each call reads the provider and returns a new service. The factory keeps only the provider,
    // never a built service.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnBrowseFilterShowActionEffectService_Factory create(
      Provider<OnBrowseFilterShowAction> actionCallbackProvider) {
    return new OnBrowseFilterShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnBrowseFilterShowActionEffectService newInstance(
      OnBrowseFilterShowAction actionCallback) {
    // The callback is handed straight to the constructor, with no null check applied here.
    return new OnBrowseFilterShowActionEffectService(actionCallback);
  }
}
