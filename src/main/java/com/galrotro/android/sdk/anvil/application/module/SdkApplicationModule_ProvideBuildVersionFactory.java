/*
 * Derives the BuildVersion from the SDK version. get() pulls a GalroTro.SgeSdkVersion from its
 * Provider and passes it to SdkApplicationModule.provideBuildVersion through the static helper.
 * The SDK version factory in this package produces that type, so the two factories can form a
 * chain.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.sdk.GalroTro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkApplicationModule_ProvideBuildVersionFactory implements Factory<BuildVersion> {
  private final SdkApplicationModule module;

  /**
   * Asked once per get(), just before the module builds the BuildVersion.
   */
  private final Provider<GalroTro.SgeSdkVersion> sdkVersionProvider;

  public SdkApplicationModule_ProvideBuildVersionFactory(SdkApplicationModule module,
      Provider<GalroTro.SgeSdkVersion> sdkVersionProvider) {
    this.module = module;
    this.sdkVersionProvider = sdkVersionProvider;
  }

  @Override
  public BuildVersion get() {
    return provideBuildVersion(module, sdkVersionProvider.get());
  }

  public static SdkApplicationModule_ProvideBuildVersionFactory create(SdkApplicationModule module,
      Provider<GalroTro.SgeSdkVersion> sdkVersionProvider) {
    return new SdkApplicationModule_ProvideBuildVersionFactory(module, sdkVersionProvider);
  }

  /**
   * The parameter sdkVersionProvider here holds a resolved GalroTro.SgeSdkVersion value, not a
   * Provider.
   */
  public static BuildVersion provideBuildVersion(SdkApplicationModule instance,
      GalroTro.SgeSdkVersion sdkVersionProvider) {
    // A null BuildVersion throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildVersion(sdkVersionProvider));
  }
}
