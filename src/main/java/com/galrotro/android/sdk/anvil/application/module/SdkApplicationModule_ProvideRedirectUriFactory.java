/*
 * Passes the module's GalroTro.SgeOAuthRedirectUri to Dagger through get() or the static
 * provideRedirectUri.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.sdk.GalroTro;

import dagger.internal.Factory;

public final class SdkApplicationModule_ProvideRedirectUriFactory implements Factory<GalroTro.SgeOAuthRedirectUri> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideRedirectUriFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public GalroTro.SgeOAuthRedirectUri get() {
    return provideRedirectUri(module);
  }

  public static SdkApplicationModule_ProvideRedirectUriFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideRedirectUriFactory(module);
  }

  public static GalroTro.SgeOAuthRedirectUri provideRedirectUri(SdkApplicationModule instance) {
    // No checkNotNullFromProvides wraps this call, so whatever the module returns, null included,
    // is handed to the caller as is; the instance-name factory here behaves the same way.
    return instance.provideRedirectUri();
  }
}
