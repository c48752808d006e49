/*
 * Exposes IdFactory by handing an injected IdFactory.Impl to SdkUtilModule.providesIdFactory, so
 * code that asks for the IdFactory type receives whatever the module returns for that
 * implementation.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.identifying.IdFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkUtilModule_ProvidesIdFactoryFactory implements Factory<IdFactory> {
  private final SdkUtilModule module;

  private final Provider<IdFactory.Impl> factoryProvider;

  public SdkUtilModule_ProvidesIdFactoryFactory(SdkUtilModule module,
      Provider<IdFactory.Impl> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IdFactory get() {
    // The Impl is resolved from its provider on every call; whether it is a shared instance
    // depends on its own binding.
    return providesIdFactory(module, factoryProvider.get());
  }

  public static SdkUtilModule_ProvidesIdFactoryFactory create(SdkUtilModule module,
      Provider<IdFactory.Impl> factoryProvider) {
    return new SdkUtilModule_ProvidesIdFactoryFactory(module, factoryProvider);
  }

  public static IdFactory providesIdFactory(SdkUtilModule instance, IdFactory.Impl factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIdFactory(factory));
  }
}
