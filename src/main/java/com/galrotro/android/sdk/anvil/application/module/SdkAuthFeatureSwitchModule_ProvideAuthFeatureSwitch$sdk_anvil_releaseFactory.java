/*
 * Provides the AuthFeatureSwitch from SdkAuthFeatureSwitchModule, a different module from the one
 * most neighbouring factories use. The $sdk_anvil_release suffix is part of the module method's
 * name, so renaming that method means renaming the static helper and the calls here together.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.auth.presentation.AuthFeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkAuthFeatureSwitchModule_ProvideAuthFeatureSwitch$sdk_anvil_releaseFactory implements Factory<AuthFeatureSwitch> {
  private final SdkAuthFeatureSwitchModule module;

  public SdkAuthFeatureSwitchModule_ProvideAuthFeatureSwitch$sdk_anvil_releaseFactory(
      SdkAuthFeatureSwitchModule module) {
    this.module = module;
  }

  @Override
  public AuthFeatureSwitch get() {
    return provideAuthFeatureSwitch$sdk_anvil_release(module);
  }

  public static SdkAuthFeatureSwitchModule_ProvideAuthFeatureSwitch$sdk_anvil_releaseFactory create(
      SdkAuthFeatureSwitchModule module) {
    return new SdkAuthFeatureSwitchModule_ProvideAuthFeatureSwitch$sdk_anvil_releaseFactory(module);
  }

  public static AuthFeatureSwitch provideAuthFeatureSwitch$sdk_anvil_release(
      SdkAuthFeatureSwitchModule instance) {
    // checkNotNullFromProvides rejects a null switch with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFeatureSwitch$sdk_anvil_release());
  }
}
