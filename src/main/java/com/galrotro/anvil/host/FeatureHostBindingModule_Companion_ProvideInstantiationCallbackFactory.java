/*
 * Turns a PerformanceTracker into the FeatureFragmentFactory.InstantiationCallback by delegating
 * to FeatureHostBindingModule's companion. get() pulls the tracker from its provider and routes
 * through the static provideInstantiationCallback, so both entry points share one null check. The
 * callback type is the one FeatureFragmentFactory_Factory takes as its third dependency.
 */
package com.galrotro.anvil.host;

import com.galrotro.android.profiling.PerformanceTracker;
import com.galrotro.anvil.feature.FeatureFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory implements Factory<FeatureFragmentFactory.InstantiationCallback> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public FeatureFragmentFactory.InstantiationCallback get() {
    return provideInstantiationCallback(performanceTrackerProvider.get());
  }

  public static FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory create(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory(performanceTrackerProvider);
  }

  public static FeatureFragmentFactory.InstantiationCallback provideInstantiationCallback(
      PerformanceTracker performanceTracker) {
    // Throws NullPointerException if the companion returns null, so a missing callback fails at
    // provision instead of inside FeatureFragmentFactory.
    return Preconditions.checkNotNullFromProvides(FeatureHostBindingModule.Companion.provideInstantiationCallback(performanceTracker));
  }
}
