/*
 * Supplies the set of FeatureFlag values from the SdkFeatureFlagsModule singleton. The factory
 * holds no state, so one shared instance serves every caller.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.domain.common.constraint.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  @Override
  public Set<FeatureFlag> get() {
    return providesFeatureFlags();
  }

  /**
   * Returns the same lazily created instance each time instead of allocating a new factory.
   */
  public static SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<FeatureFlag> providesFeatureFlags() {
    return Preconditions.checkNotNullFromProvides(SdkFeatureFlagsModule.INSTANCE.providesFeatureFlags());
  }

  /**
   * Defers creating INSTANCE until create() first touches this holder; JVM class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory INSTANCE = new SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory();
  }
}
