/*
 * Supplies PartiesSharePresentation to Dagger by combining PartiesShareEffects, a
 * SharePartyEffectsProvider and a Logger. get() resolves the three providers and passes them to
 * newInstance, which calls the presentation constructor.
 */
package com.galrotro.parties.presentation;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesSharePresentation_Factory implements Factory<PartiesSharePresentation> {
  private final Provider<PartiesShareEffects> effectsProvider;

  /**
   * Supplies a SharePartyEffectsProvider, which is a separate dependency of the presentation and
   * not a javax Provider of the share effects held in effectsProvider.
   */
  private final Provider<SharePartyEffectsProvider> sharePartyEffectsProvider;

  private final Provider<Logger> loggerProvider;

  public PartiesSharePresentation_Factory(Provider<PartiesShareEffects> effectsProvider,
      Provider<SharePartyEffectsProvider> sharePartyEffectsProvider,
      Provider<Logger> loggerProvider) {
    this.effectsProvider = effectsProvider;
    this.sharePartyEffectsProvider = sharePartyEffectsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PartiesSharePresentation get() {
    // Resolves effects, share-party effects provider and logger in that order, once per call.
    return newInstance(effectsProvider.get(), sharePartyEffectsProvider.get(), loggerProvider.get());
  }

  public static PartiesSharePresentation_Factory create(
      Provider<PartiesShareEffects> effectsProvider,
      Provider<SharePartyEffectsProvider> sharePartyEffectsProvider,
      Provider<Logger> loggerProvider) {
    return new PartiesSharePresentation_Factory(effectsProvider, sharePartyEffectsProvider, loggerProvider);
  }

  /**
   * The second argument is the resolved SharePartyEffectsProvider object itself, not a provider
   * wrapper around it.
   */
  public static PartiesSharePresentation newInstance(PartiesShareEffects effects,
      SharePartyEffectsProvider sharePartyEffectsProvider, Logger logger) {
    return new PartiesSharePresentation(effects, sharePartyEffectsProvider, logger);
  }
}
