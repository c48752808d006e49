/*
 * Gives Dagger the GalroTro.SgeOAuthScopes held by SdkApplicationModule. get() and the static
 * provideOauthScope follow one path, so both enforce the same non-null rule.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.sdk.GalroTro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideOauthScopeFactory implements Factory<GalroTro.SgeOAuthScopes> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideOauthScopeFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public GalroTro.SgeOAuthScopes get() {
    return provideOauthScope(module);
  }

  public static SdkApplicationModule_ProvideOauthScopeFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideOauthScopeFactory(module);
  }

  public static GalroTro.SgeOAuthScopes provideOauthScope(SdkApplicationModule instance) {
    // Null scopes throw NullPointerException; the scope content is not examined here.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthScope());
  }
}
