/*
 * Supplies the AdvertisingInfoController binding. get() obtains an AdvertisingInfoControllerImpl
 * from its provider and hands it to AndroidAdvertisingModule.provideAdvertisingInfoController,
 * whose result becomes the bound value. The static helper serves both get() and direct callers,
 * and it fails fast on a null result.
 */
package com.galrotro.advertising;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidAdvertisingModule_ProvideAdvertisingInfoControllerFactory implements Factory<AdvertisingInfoController> {
  private final AndroidAdvertisingModule module;

  private final Provider<AdvertisingInfoControllerImpl> infoControllerProvider;

  public AndroidAdvertisingModule_ProvideAdvertisingInfoControllerFactory(
      AndroidAdvertisingModule module,
      Provider<AdvertisingInfoControllerImpl> infoControllerProvider) {
    this.module = module;
    this.infoControllerProvider = infoControllerProvider;
  }

  @Override
  public AdvertisingInfoController get() {
    // An Impl is requested from the provider on each call, and any reuse depends on how that
    // provider is scoped.
    return provideAdvertisingInfoController(module, infoControllerProvider.get());
  }

  public static AndroidAdvertisingModule_ProvideAdvertisingInfoControllerFactory create(
      AndroidAdvertisingModule module,
      Provider<AdvertisingInfoControllerImpl> infoControllerProvider) {
    return new AndroidAdvertisingModule_ProvideAdvertisingInfoControllerFactory(module, infoControllerProvider);
  }

  public static AdvertisingInfoController provideAdvertisingInfoController(
      AndroidAdvertisingModule instance,
      AdvertisingInfoControllerImpl infoController) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingInfoController(infoController));
  }
}
