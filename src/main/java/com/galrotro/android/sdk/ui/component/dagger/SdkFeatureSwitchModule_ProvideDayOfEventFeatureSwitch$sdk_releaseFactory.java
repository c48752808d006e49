/*
 * Supplies the DayOfEventFeatureSwitch from SdkFeatureSwitchModule. The only state is the module
 * reference. get() and the static provide method share one path that calls the module and throws
 * on a null result instead of returning it.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory implements Factory<DayOfEventFeatureSwitch> {
  private final SdkFeatureSwitchModule module;

  public SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory(
      SdkFeatureSwitchModule module) {
    this.module = module;
  }

  @Override
  public DayOfEventFeatureSwitch get() {
    return provideDayOfEventFeatureSwitch$sdk_release(module);
  }

  public static SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory create(
      SdkFeatureSwitchModule module) {
    return new SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory(module);
  }

  public static DayOfEventFeatureSwitch provideDayOfEventFeatureSwitch$sdk_release(
      SdkFeatureSwitchModule module) {
    // The module method takes no inputs here, so no providers are resolved first. Each call asks
    // the module again, and any reuse of the switch object is up to the module.
    return Preconditions.checkNotNullFromProvides(module.provideDayOfEventFeatureSwitch$sdk_release());
  }
}
