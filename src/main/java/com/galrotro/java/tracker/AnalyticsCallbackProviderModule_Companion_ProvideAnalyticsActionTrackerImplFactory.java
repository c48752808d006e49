/*
 * Supplies AnalyticsActionTrackerImpl to Dagger. It passes an ActionTracker from the injected
 * provider to the static provider method on the module's Companion object, then rejects a null
 * result.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsCallbackProviderModule_Companion_ProvideAnalyticsActionTrackerImplFactory implements Factory<AnalyticsActionTrackerImpl> {
  private final Provider<ActionTracker> actionTrackerProvider;

  public AnalyticsCallbackProviderModule_Companion_ProvideAnalyticsActionTrackerImplFactory(
      Provider<ActionTracker> actionTrackerProvider) {
    this.actionTrackerProvider = actionTrackerProvider;
  }

  @Override
  public AnalyticsActionTrackerImpl get() {
    // The ActionTracker provider is read on every call. Each result is built from whichever
    // tracker that provider returns at that time.
    return provideAnalyticsActionTrackerImpl(actionTrackerProvider.get());
  }

  public static AnalyticsCallbackProviderModule_Companion_ProvideAnalyticsActionTrackerImplFactory create(
      Provider<ActionTracker> actionTrackerProvider) {
    return new AnalyticsCallbackProviderModule_Companion_ProvideAnalyticsActionTrackerImplFactory(actionTrackerProvider);
  }

  public static AnalyticsActionTrackerImpl provideAnalyticsActionTrackerImpl(
      ActionTracker actionTracker) {
    // No module instance is held because the Companion method is called directly. If that method
    // returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsCallbackProviderModule.Companion.provideAnalyticsActionTrackerImpl(actionTracker));
  }
}
