/*
 * Exposes the MarketplaceMessageRouter returned by SdkMarketplaceModule to the graph. The module
 * method takes no arguments, so the factory holds no providers, and get() only forwards the stored
 * module to the static helper.
 */
package com.galrotro.android.sdk.sale;

import com.galrotro.android.messaging.message.MarketplaceMessageRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMarketplaceModule_ProvideMarketingMessagingRouter$sdk_sales_releaseFactory implements Factory<MarketplaceMessageRouter> {
  private final SdkMarketplaceModule module;

  public SdkMarketplaceModule_ProvideMarketingMessagingRouter$sdk_sales_releaseFactory(
      SdkMarketplaceModule module) {
    this.module = module;
  }

  @Override
  public MarketplaceMessageRouter get() {
    return provideMarketingMessagingRouter$sdk_sales_release(module);
  }

  public static SdkMarketplaceModule_ProvideMarketingMessagingRouter$sdk_sales_releaseFactory create(
      SdkMarketplaceModule module) {
    return new SdkMarketplaceModule_ProvideMarketingMessagingRouter$sdk_sales_releaseFactory(module);
  }

  public static MarketplaceMessageRouter provideMarketingMessagingRouter$sdk_sales_release(
      SdkMarketplaceModule instance) {
    // If the module method returns null, a NullPointerException is raised here instead of the null
    // being handed to anything that depends on the router.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingMessagingRouter$sdk_sales_release());
  }
}
