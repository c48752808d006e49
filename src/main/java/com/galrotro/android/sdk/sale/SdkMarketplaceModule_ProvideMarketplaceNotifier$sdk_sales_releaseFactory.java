/*
 * Wraps SdkMarketplaceModule's notifier method as a Dagger factory. The method needs no arguments,
 * so get() just calls the static helper with the stored module.
 */
package com.galrotro.android.sdk.sale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory implements Factory<MarketplaceNotifier> {
  private final SdkMarketplaceModule module;

  public SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory(
      SdkMarketplaceModule module) {
    this.module = module;
  }

  @Override
  public MarketplaceNotifier get() {
    return provideMarketplaceNotifier$sdk_sales_release(module);
  }

  public static SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory create(
      SdkMarketplaceModule module) {
    return new SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory(module);
  }

  public static MarketplaceNotifier provideMarketplaceNotifier$sdk_sales_release(
      SdkMarketplaceModule instance) {
    // A null notifier from the module triggers a NullPointerException here, before any controller
    // factory can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceNotifier$sdk_sales_release());
  }
}
