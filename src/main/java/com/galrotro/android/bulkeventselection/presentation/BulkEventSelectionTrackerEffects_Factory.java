/*
 * Produces BulkEventSelectionTrackerEffects from a single ActionTracker provider. get() resolves
 * the tracker and passes it to newInstance, which constructs a fresh tracker-effects object each
 * time.
 */
package com.galrotro.android.bulkeventselection.presentation;

import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkEventSelectionTrackerEffects_Factory implements Factory<BulkEventSelectionTrackerEffects> {
  private final Provider<ActionTracker> trackerProvider;

  public BulkEventSelectionTrackerEffects_Factory(Provider<ActionTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BulkEventSelectionTrackerEffects get() {
    return newInstance(trackerProvider.get());
  }

  public static BulkEventSelectionTrackerEffects_Factory create(
      Provider<ActionTracker> trackerProvider) {
    return new BulkEventSelectionTrackerEffects_Factory(trackerProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold an ActionTracker.
   */
  public static BulkEventSelectionTrackerEffects newInstance(ActionTracker tracker) {
    return new BulkEventSelectionTrackerEffects(tracker);
  }
}
