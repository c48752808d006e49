/*
 * Supplies a GlobalContextPoolLifecycleAwareScheduler from
 * SdkNavigationBridgeModule.provideLegacyNavigationScheduler, which needs no inputs, so the module
 * instance is the factory's only state.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory implements Factory<GlobalContextPoolLifecycleAwareScheduler> {
  private final SdkNavigationBridgeModule module;

  public SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory(
      SdkNavigationBridgeModule module) {
    this.module = module;
  }

  @Override
  public GlobalContextPoolLifecycleAwareScheduler get() {
    // Each call runs the module method again; this factory keeps no earlier scheduler.
    return provideLegacyNavigationScheduler(module);
  }

  public static SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory create(
      SdkNavigationBridgeModule module) {
    return new SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory(module);
  }

  public static GlobalContextPoolLifecycleAwareScheduler provideLegacyNavigationScheduler(
      SdkNavigationBridgeModule instance) {
    // checkNotNullFromProvides turns a null scheduler from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyNavigationScheduler());
  }
}
