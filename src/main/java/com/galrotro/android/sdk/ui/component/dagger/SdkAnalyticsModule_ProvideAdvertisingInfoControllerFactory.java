/*
 * Provides an AdvertisingInfoController by handing the concrete AdvertisingInfoControllerImpl from
 * its provider to the module's provideAdvertisingInfoController, binding the interface to that
 * implementation through the module. Each get() asks the provider again, so whether the same impl
 * is reused depends on how that provider is scoped.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.advertising.AdvertisingInfoController;
import com.galrotro.advertising.AdvertisingInfoControllerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory implements Factory<AdvertisingInfoController> {
  // Held for the factory's lifetime and passed explicitly to the static method.
  private final SdkAnalyticsModule module;

  private final Provider<AdvertisingInfoControllerImpl> infoControllerProvider;

  public SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory(SdkAnalyticsModule module,
      Provider<AdvertisingInfoControllerImpl> infoControllerProvider) {
    this.module = module;
    this.infoControllerProvider = infoControllerProvider;
  }

  @Override
  public AdvertisingInfoController get() {
    return provideAdvertisingInfoController(module, infoControllerProvider.get());
  }

  public static SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory create(
      SdkAnalyticsModule module,
      Provider<AdvertisingInfoControllerImpl> infoControllerProvider) {
    return new SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory(module, infoControllerProvider);
  }

  public static AdvertisingInfoController provideAdvertisingInfoController(SdkAnalyticsModule instance,
      AdvertisingInfoControllerImpl infoController) {
    // Fails with a NullPointerException rather than returning null if the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingInfoController(infoController));
  }
}
