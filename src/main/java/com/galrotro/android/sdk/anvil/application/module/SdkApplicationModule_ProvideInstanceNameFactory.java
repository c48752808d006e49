/*
 * Passes the module's GalroTro.SgeInstanceName to Dagger, calling the module on each get().
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.sdk.GalroTro;

import dagger.internal.Factory;

public final class SdkApplicationModule_ProvideInstanceNameFactory implements Factory<GalroTro.SgeInstanceName> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideInstanceNameFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public GalroTro.SgeInstanceName get() {
    return provideInstanceName(module);
  }

  public static SdkApplicationModule_ProvideInstanceNameFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideInstanceNameFactory(module);
  }

  public static GalroTro.SgeInstanceName provideInstanceName(SdkApplicationModule instance) {
    // Unlike most factories in this package, the result is returned without
    // checkNotNullFromProvides, so a null instance name from the module reaches the injection
    // site.
    return instance.provideInstanceName();
  }
}
