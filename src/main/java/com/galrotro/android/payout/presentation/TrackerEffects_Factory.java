/*
 * Builds TrackerEffects around an ActionTracker that is taken from a provider each time get() is
 * called. newInstance offers the same construction for callers that already hold an ActionTracker.
 */
package com.galrotro.android.payout.presentation;

import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerEffects_Factory implements Factory<TrackerEffects> {
  private final Provider<ActionTracker> actionTrackerProvider;

  public TrackerEffects_Factory(Provider<ActionTracker> actionTrackerProvider) {
    this.actionTrackerProvider = actionTrackerProvider;
  }

  @Override
  public TrackerEffects get() {
    // Resolving the tracker here, rather than in the constructor, means that creating the factory
    // never touches the ActionTracker.
    return newInstance(actionTrackerProvider.get());
  }

  public static TrackerEffects_Factory create(Provider<ActionTracker> actionTrackerProvider) {
    return new TrackerEffects_Factory(actionTrackerProvider);
  }

  public static TrackerEffects newInstance(ActionTracker actionTracker) {
    return new TrackerEffects(actionTracker);
  }
}
