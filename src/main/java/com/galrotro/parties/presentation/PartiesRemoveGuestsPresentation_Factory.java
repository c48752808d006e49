/*
 * Supplies PartiesRemoveGuestsPresentation to Dagger by pairing a provider of
 * PartiesRemoveGuestsEffects with a provider of PartiesRemoveGuestsAnalytics. get() resolves both
 * providers and hands them to newInstance, which runs the constructor.
 */
package com.galrotro.parties.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesRemoveGuestsPresentation_Factory implements Factory<PartiesRemoveGuestsPresentation> {
  private final Provider<PartiesRemoveGuestsEffects> effectsProvider;

  private final Provider<PartiesRemoveGuestsAnalytics> analyticsProvider;

  public PartiesRemoveGuestsPresentation_Factory(Provider<PartiesRemoveGuestsEffects> effectsProvider,
      Provider<PartiesRemoveGuestsAnalytics> analyticsProvider) {
    this.effectsProvider = effectsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PartiesRemoveGuestsPresentation get() {
    // Resolves effects before analytics on each call.
    return newInstance(effectsProvider.get(), analyticsProvider.get());
  }

  public static PartiesRemoveGuestsPresentation_Factory create(
      Provider<PartiesRemoveGuestsEffects> effectsProvider,
      Provider<PartiesRemoveGuestsAnalytics> analyticsProvider) {
    return new PartiesRemoveGuestsPresentation_Factory(effectsProvider, analyticsProvider);
  }

  /**
   * Builds the presentation directly from already-resolved effects and analytics, passed in that
   * order.
   */
  public static PartiesRemoveGuestsPresentation newInstance(PartiesRemoveGuestsEffects effects,
      PartiesRemoveGuestsAnalytics analytics) {
    return new PartiesRemoveGuestsPresentation(effects, analytics);
  }
}
