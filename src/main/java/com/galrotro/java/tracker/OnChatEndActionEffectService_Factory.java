/*
 * Constructs OnChatEndActionEffectService for Dagger and injects the OnChatEndAction callback
 * supplied by the provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnChatEndActionEffectService_Factory implements Factory<OnChatEndActionEffectService> {
  private final Provider<OnChatEndAction> actionCallbackProvider;

  public OnChatEndActionEffectService_Factory(Provider<OnChatEndAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnChatEndActionEffectService get() {
    // Each request reads the provider and builds a separate service; this factory caches nothing.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnChatEndActionEffectService_Factory create(
      Provider<OnChatEndAction> actionCallbackProvider) {
    return new OnChatEndActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnChatEndActionEffectService newInstance(OnChatEndAction actionCallback) {
    // Static path for callers that already hold the callback; no null check is made.
    return new OnChatEndActionEffectService(actionCallback);
  }
}
