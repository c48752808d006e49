/*
 * Supplies PartiesToastAnalytics to Dagger from a single ActionTracker provider, resolving it on
 * each get() call and passing it to the constructor.
 */
package com.galrotro.parties.presentation;

import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesToastAnalytics_Factory implements Factory<PartiesToastAnalytics> {
  /**
   * Despite the name analyticsProvider, this supplies the ActionTracker, not a
   * PartiesToastAnalytics.
   */
  private final Provider<ActionTracker> analyticsProvider;

  public PartiesToastAnalytics_Factory(Provider<ActionTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PartiesToastAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PartiesToastAnalytics_Factory create(Provider<ActionTracker> analyticsProvider) {
    return new PartiesToastAnalytics_Factory(analyticsProvider);
  }

  /**
   * Wraps an already-resolved ActionTracker without touching any provider.
   */
  public static PartiesToastAnalytics newInstance(ActionTracker analytics) {
    return new PartiesToastAnalytics(analytics);
  }
}
