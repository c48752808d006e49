/*
 * Supplies HelpCenterNavigator to Dagger by calling SdkDummyCxModule's provider method on the
 * stored module instance each time get() runs. The module's result is returned unchanged, and no
 * other dependencies are needed.
 */
package com.galrotro.android.support.sdk;

import com.galrotro.android.support.platform.HelpCenterNavigator;

import dagger.internal.Factory;

public final class SdkDummyCxModule_ProvideHelpCenterNavigator$support_sdk_releaseFactory implements Factory<HelpCenterNavigator> {
  private final SdkDummyCxModule module;

  public SdkDummyCxModule_ProvideHelpCenterNavigator$support_sdk_releaseFactory(
      SdkDummyCxModule module) {
    this.module = module;
  }

  @Override
  public HelpCenterNavigator get() {
    return provideHelpCenterNavigator$support_sdk_release(module);
  }

  public static SdkDummyCxModule_ProvideHelpCenterNavigator$support_sdk_releaseFactory create(
      SdkDummyCxModule module) {
    return new SdkDummyCxModule_ProvideHelpCenterNavigator$support_sdk_releaseFactory(module);
  }

  public static HelpCenterNavigator provideHelpCenterNavigator$support_sdk_release(
      SdkDummyCxModule instance) {
    return instance.provideHelpCenterNavigator$support_sdk_release();
  }
}
