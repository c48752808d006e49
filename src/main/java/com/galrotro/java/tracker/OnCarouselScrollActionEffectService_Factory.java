/*
 * Constructs OnCarouselScrollActionEffectService for Dagger from the OnCarouselScrollAction
 * callback that the injected provider returns.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnCarouselScrollActionEffectService_Factory implements Factory<OnCarouselScrollActionEffectService> {
  private final Provider<OnCarouselScrollAction> actionCallbackProvider;

  public OnCarouselScrollActionEffectService_Factory(
      Provider<OnCarouselScrollAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnCarouselScrollActionEffectService get() {
    // A new service is created on every call, and the callback provider is consulted each time
    // rather than once when the factory is created.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnCarouselScrollActionEffectService_Factory create(
      Provider<OnCarouselScrollAction> actionCallbackProvider) {
    return new OnCarouselScrollActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnCarouselScrollActionEffectService newInstance(
      OnCarouselScrollAction actionCallback) {
    // The callback passes to the constructor unchanged; nothing here rejects null.
    return new OnCarouselScrollActionEffectService(actionCallback);
  }
}
