/*
 * Wraps a single ActionTracker provider so that each get() builds a new TicketSaleTrackerEffects
 * around the tracker it returns.
 */
package com.galrotro.ticketsale.presentation;

import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSaleTrackerEffects_Factory implements Factory<TicketSaleTrackerEffects> {
  private final Provider<ActionTracker> trackerProvider;

  public TicketSaleTrackerEffects_Factory(Provider<ActionTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TicketSaleTrackerEffects get() {
    return newInstance(trackerProvider.get());
  }

  public static TicketSaleTrackerEffects_Factory create(Provider<ActionTracker> trackerProvider) {
    return new TicketSaleTrackerEffects_Factory(trackerProvider);
  }

  /**
   * Lets a caller that already has a tracker build the effects object directly, without going
   * through a provider.
   */
  public static TicketSaleTrackerEffects newInstance(ActionTracker tracker) {
    return new TicketSaleTrackerEffects(tracker);
  }
}
