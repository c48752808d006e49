/*
 * Assembles EventTicketsEffects for Dagger from an ActionTracker and two effects, one observing
 * the ticket cache and one refreshing tickets. The three providers are stored by the constructor.
 * Each get() reads each provider once, in the order tracker, observe effect, refresh effect, which
 * matches the parameter order of newInstance and of the EventTicketsEffects constructor.
 */
package com.galrotro.eventtickets.presentation.effects;

import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketsEffects_Factory implements Factory<EventTicketsEffects> {
  private final Provider<ActionTracker> analyticsProvider;

  /**
   * Resolves to an ObserveEventTicketsCacheEffect, which is itself built by
   * ObserveEventTicketsCacheEffect_Factory from the observe logic and a crash reporter.
   */
  private final Provider<ObserveEventTicketsCacheEffect> observeEventTicketsCacheEffectProvider;

  /**
   * Resolves to a RefreshEventTicketsEffect, built by RefreshEventTicketsEffect_Factory from the
   * refresh logic.
   */
  private final Provider<RefreshEventTicketsEffect> refreshEventTicketsEffectProvider;

  public EventTicketsEffects_Factory(Provider<ActionTracker> analyticsProvider,
      Provider<ObserveEventTicketsCacheEffect> observeEventTicketsCacheEffectProvider,
      Provider<RefreshEventTicketsEffect> refreshEventTicketsEffectProvider) {
    this.analyticsProvider = analyticsProvider;
    this.observeEventTicketsCacheEffectProvider = observeEventTicketsCacheEffectProvider;
    this.refreshEventTicketsEffectProvider = refreshEventTicketsEffectProvider;
  }

  @Override
  public EventTicketsEffects get() {
    // Providers are called left to right, so if one throws, the later ones are not called and no
    // EventTicketsEffects is created.
    return newInstance(analyticsProvider.get(), observeEventTicketsCacheEffectProvider.get(), refreshEventTicketsEffectProvider.get());
  }

  public static EventTicketsEffects_Factory create(Provider<ActionTracker> analyticsProvider,
      Provider<ObserveEventTicketsCacheEffect> observeEventTicketsCacheEffectProvider,
      Provider<RefreshEventTicketsEffect> refreshEventTicketsEffectProvider) {
    return new EventTicketsEffects_Factory(analyticsProvider, observeEventTicketsCacheEffectProvider, refreshEventTicketsEffectProvider);
  }

  public static EventTicketsEffects newInstance(ActionTracker analytics,
      ObserveEventTicketsCacheEffect observeEventTicketsCacheEffect,
      RefreshEventTicketsEffect refreshEventTicketsEffect) {
    return new EventTicketsEffects(analytics, observeEventTicketsCacheEffect, refreshEventTicketsEffect);
  }
}
