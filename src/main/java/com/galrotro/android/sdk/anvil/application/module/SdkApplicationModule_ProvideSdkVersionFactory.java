/*
 * Supplies GalroTro.SgeSdkVersion from SdkApplicationModule. The build version and client-id
 * interceptor factories in this package both take this type through a Provider, so this value can
 * feed both.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.sdk.GalroTro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideSdkVersionFactory implements Factory<GalroTro.SgeSdkVersion> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideSdkVersionFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public GalroTro.SgeSdkVersion get() {
    return provideSdkVersion(module);
  }

  public static SdkApplicationModule_ProvideSdkVersionFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideSdkVersionFactory(module);
  }

  public static GalroTro.SgeSdkVersion provideSdkVersion(SdkApplicationModule instance) {
    // A null version throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkVersion());
  }
}
