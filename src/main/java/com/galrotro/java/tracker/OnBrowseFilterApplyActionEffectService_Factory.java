/*
 * Constructs OnBrowseFilterApplyActionEffectService for Dagger from the OnBrowseFilterApplyAction
 * callback the injected provider returns.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBrowseFilterApplyActionEffectService_Factory implements Factory<OnBrowseFilterApplyActionEffectService> {
  private final Provider<OnBrowseFilterApplyAction> actionCallbackProvider;

  public OnBrowseFilterApplyActionEffectService_Factory(
      Provider<OnBrowseFilterApplyAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnBrowseFilterApplyActionEffectService get() {
    // The provider is queried afresh on each request, and the result feeds a brand-new service.
    // This factory never reuses a service.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnBrowseFilterApplyActionEffectService_Factory create(
      Provider<OnBrowseFilterApplyAction> actionCallbackProvider) {
    return new OnBrowseFilterApplyActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnBrowseFilterApplyActionEffectService newInstance(
      OnBrowseFilterApplyAction actionCallback) {
    // The callback goes to the constructor unchanged; this factory adds no null check.
    return new OnBrowseFilterApplyActionEffectService(actionCallback);
  }
}
