/*
 * Constructs OnAndroidpayActionActionEffectService for Dagger from the OnAndroidpayActionAction
 * callback that the injected provider returns.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAndroidpayActionActionEffectService_Factory implements Factory<OnAndroidpayActionActionEffectService> {
  private final Provider<OnAndroidpayActionAction> actionCallbackProvider;

  public OnAndroidpayActionActionEffectService_Factory(
      Provider<OnAndroidpayActionAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnAndroidpayActionActionEffectService get() {
    // The provider is read every time get() runs, so two requests give two separate services. They
    // may or may not share a callback, depending on the provider's binding.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnAndroidpayActionActionEffectService_Factory create(
      Provider<OnAndroidpayActionAction> actionCallbackProvider) {
    return new OnAndroidpayActionActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnAndroidpayActionActionEffectService newInstance(
      OnAndroidpayActionAction actionCallback) {
    // The callback is passed straight to the constructor, with no null check in this factory.
    return new OnAndroidpayActionActionEffectService(actionCallback);
  }
}
