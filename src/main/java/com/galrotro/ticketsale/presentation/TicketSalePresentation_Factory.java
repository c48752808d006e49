/*
 * Supplies TicketSalePresentation through Dagger's Factory interface by combining an effects
 * object, a tracker effects object and a logger, each drawn from one of three stored providers.
 */
package com.galrotro.ticketsale.presentation;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSalePresentation_Factory implements Factory<TicketSalePresentation> {
  private final Provider<TicketSaleEffects> effectsProvider;

  private final Provider<TicketSaleTrackerEffects> trackerEffectsProvider;

  private final Provider<Logger> loggerProvider;

  public TicketSalePresentation_Factory(Provider<TicketSaleEffects> effectsProvider,
      Provider<TicketSaleTrackerEffects> trackerEffectsProvider,
      Provider<Logger> loggerProvider) {
    this.effectsProvider = effectsProvider;
    this.trackerEffectsProvider = trackerEffectsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TicketSalePresentation get() {
    // Each call resolves all three providers in argument order and constructs a fresh
    // TicketSalePresentation. The factory keeps no instance between calls.
    return newInstance(effectsProvider.get(), trackerEffectsProvider.get(), loggerProvider.get());
  }

  public static TicketSalePresentation_Factory create(Provider<TicketSaleEffects> effectsProvider,
      Provider<TicketSaleTrackerEffects> trackerEffectsProvider, Provider<Logger> loggerProvider) {
    return new TicketSalePresentation_Factory(effectsProvider, trackerEffectsProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold the effects, tracker effects and logger and don't
   * need the providers.
   */
  public static TicketSalePresentation newInstance(TicketSaleEffects effects,
      TicketSaleTrackerEffects trackerEffects, Logger logger) {
    return new TicketSalePresentation(effects, trackerEffects, logger);
  }
}
