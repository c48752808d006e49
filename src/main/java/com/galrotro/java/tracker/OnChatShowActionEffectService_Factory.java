/*
 * Constructs OnChatShowActionEffectService for Dagger and injects the OnChatShowAction callback
 * taken from the provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnChatShowActionEffectService_Factory implements Factory<OnChatShowActionEffectService> {
  private final Provider<OnChatShowAction> actionCallbackProvider;

  public OnChatShowActionEffectService_Factory(Provider<OnChatShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnChatShowActionEffectService get() {
    // The provider is read lazily at each call and a fresh service is built every time. No
    // instance survives between calls.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnChatShowActionEffectService_Factory create(
      Provider<OnChatShowAction> actionCallbackProvider) {
    return new OnChatShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnChatShowActionEffectService newInstance(OnChatShowAction actionCallback) {
    // The callback goes straight to the constructor without a null check.
    return new OnChatShowActionEffectService(actionCallback);
  }
}
