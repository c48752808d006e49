/*
 * Supplies the module's ClientId to Dagger. The interceptor factory in this package takes ClientId
 * through a Provider, so a ClientId is needed before that interceptor can be built.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.ClientId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideClientIdFactory implements Factory<ClientId> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideClientIdFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public ClientId get() {
    return provideClientId(module);
  }

  public static SdkApplicationModule_ProvideClientIdFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideClientIdFactory(module);
  }

  public static ClientId provideClientId(SdkApplicationModule instance) {
    // A null ClientId throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClientId());
  }
}
