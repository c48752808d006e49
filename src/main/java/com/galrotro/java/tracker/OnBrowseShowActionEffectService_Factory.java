/*
 * Constructs OnBrowseShowActionEffectService for Dagger and injects the OnBrowseShowAction
 * callback obtained from the provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBrowseShowActionEffectService_Factory implements Factory<OnBrowseShowActionEffectService> {
  private final Provider<OnBrowseShowAction> actionCallbackProvider;

  public OnBrowseShowActionEffectService_Factory(
      Provider<OnBrowseShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnBrowseShowActionEffectService get() {
    // The provider is read on every call, so repeated requests yield distinct services. The
    // provider's binding decides whether they share a callback.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnBrowseShowActionEffectService_Factory create(
      Provider<OnBrowseShowAction> actionCallbackProvider) {
    return new OnBrowseShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnBrowseShowActionEffectService newInstance(OnBrowseShowAction actionCallback) {
    // Direct constructor call with no null check on the callback.
    return new OnBrowseShowActionEffectService(actionCallback);
  }
}
