/*
 * Constructs OnChatLeaveActionEffectService for Dagger from the OnChatLeaveAction callback the
 * injected provider returns.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnChatLeaveActionEffectService_Factory implements Factory<OnChatLeaveActionEffectService> {
  private final Provider<OnChatLeaveAction> actionCallbackProvider;

  public OnChatLeaveActionEffectService_Factory(
      Provider<OnChatLeaveAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnChatLeaveActionEffectService get() {
    // The provider is asked on every call, so each call gets a new service. The provider's binding
    // controls whether services share one callback.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnChatLeaveActionEffectService_Factory create(
      Provider<OnChatLeaveAction> actionCallbackProvider) {
    return new OnChatLeaveActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnChatLeaveActionEffectService newInstance(OnChatLeaveAction actionCallback) {
    // Direct construction; the callback is not checked for null.
    return new OnChatLeaveActionEffectService(actionCallback);
  }
}
