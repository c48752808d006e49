/*
 * Builds PayoutApiErrorHandler instances: get() pulls a TrackerEffects from the stored provider
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.galrotro.android.payout.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutApiErrorHandler_Factory implements Factory<PayoutApiErrorHandler> {
  private final Provider<TrackerEffects> trackerEffectsProvider;

  public PayoutApiErrorHandler_Factory(Provider<TrackerEffects> trackerEffectsProvider) {
    this.trackerEffectsProvider = trackerEffectsProvider;
  }

  @Override
  public PayoutApiErrorHandler get() {
    // The provider is read only here, so no TrackerEffects is fetched when the factory is merely
    // created.
    return newInstance(trackerEffectsProvider.get());
  }

  public static PayoutApiErrorHandler_Factory create(
      Provider<TrackerEffects> trackerEffectsProvider) {
    return new PayoutApiErrorHandler_Factory(trackerEffectsProvider);
  }

  public static PayoutApiErrorHandler newInstance(TrackerEffects trackerEffects) {
    return new PayoutApiErrorHandler(trackerEffects);
  }
}
