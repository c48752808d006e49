/*
 * Supplies BulkEventSelectionPresentation objects wired to effects, tracker effects and a logger.
 * get() resolves the three providers and forwards them through newInstance to the constructor, so
 * each call yields a new presentation. create() is the static shortcut for building from
 * providers, and newInstance is the shortcut for building from concrete values.
 */
package com.galrotro.android.bulkeventselection.presentation;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkEventSelectionPresentation_Factory implements Factory<BulkEventSelectionPresentation> {
  private final Provider<BulkEventSelectionEffects> effectsProvider;

  private final Provider<BulkEventSelectionTrackerEffects> trackerEffectsProvider;

  private final Provider<Logger> loggerProvider;

  public BulkEventSelectionPresentation_Factory(Provider<BulkEventSelectionEffects> effectsProvider,
      Provider<BulkEventSelectionTrackerEffects> trackerEffectsProvider,
      Provider<Logger> loggerProvider) {
    this.effectsProvider = effectsProvider;
    this.trackerEffectsProvider = trackerEffectsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BulkEventSelectionPresentation get() {
    // Each provider is queried on every call, so whether effects or tracker effects are shared
    // between presentations depends on how those providers are scoped.
    return newInstance(effectsProvider.get(), trackerEffectsProvider.get(), loggerProvider.get());
  }

  public static BulkEventSelectionPresentation_Factory create(
      Provider<BulkEventSelectionEffects> effectsProvider,
      Provider<BulkEventSelectionTrackerEffects> trackerEffectsProvider,
      Provider<Logger> loggerProvider) {
    return new BulkEventSelectionPresentation_Factory(effectsProvider, trackerEffectsProvider, loggerProvider);
  }

  public static BulkEventSelectionPresentation newInstance(BulkEventSelectionEffects effects,
      BulkEventSelectionTrackerEffects trackerEffects, Logger logger) {
    return new BulkEventSelectionPresentation(effects, trackerEffects, logger);
  }
}
