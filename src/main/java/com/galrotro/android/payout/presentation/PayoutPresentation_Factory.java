/*
 * Builds PayoutPresentation by combining PayoutEffects, TrackerEffects and PayoutApiErrorHandler,
 * each taken from its own provider on every get() call. The PayoutEffects and
 * PayoutApiErrorHandler factories in this package produce matching types and can stand behind two
 * of those providers.
 */
package com.galrotro.android.payout.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutPresentation_Factory implements Factory<PayoutPresentation> {
  private final Provider<PayoutEffects> effectsProvider;

  private final Provider<TrackerEffects> trackerEffectsProvider;

  private final Provider<PayoutApiErrorHandler> apiErrorHandlerProvider;

  public PayoutPresentation_Factory(Provider<PayoutEffects> effectsProvider,
      Provider<TrackerEffects> trackerEffectsProvider,
      Provider<PayoutApiErrorHandler> apiErrorHandlerProvider) {
    this.effectsProvider = effectsProvider;
    this.trackerEffectsProvider = trackerEffectsProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public PayoutPresentation get() {
    // Each call produces a new PayoutPresentation. Whether the three inputs are shared between
    // presentations rests on how their providers are scoped.
    return newInstance(effectsProvider.get(), trackerEffectsProvider.get(), apiErrorHandlerProvider.get());
  }

  public static PayoutPresentation_Factory create(Provider<PayoutEffects> effectsProvider,
      Provider<TrackerEffects> trackerEffectsProvider,
      Provider<PayoutApiErrorHandler> apiErrorHandlerProvider) {
    return new PayoutPresentation_Factory(effectsProvider, trackerEffectsProvider, apiErrorHandlerProvider);
  }

  public static PayoutPresentation newInstance(PayoutEffects effects,
      TrackerEffects trackerEffects, PayoutApiErrorHandler apiErrorHandler) {
    return new PayoutPresentation(effects, trackerEffects, apiErrorHandler);
  }
}
