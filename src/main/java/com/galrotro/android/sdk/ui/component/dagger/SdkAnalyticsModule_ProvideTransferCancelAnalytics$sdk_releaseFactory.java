/*
 * Provides TransferCancelAnalytics from the module without other inputs; get() and the static
 * method both route to the module call.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.eventtickets.view.legacy.transfersell.TransferCancelAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory implements Factory<TransferCancelAnalytics> {
  // Held for the factory's lifetime and passed explicitly to the static method, which is why that
  // method takes the module as a parameter.
  private final SdkAnalyticsModule module;

  public SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory(
      SdkAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TransferCancelAnalytics get() {
    return provideTransferCancelAnalytics$sdk_release(module);
  }

  public static SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory create(
      SdkAnalyticsModule module) {
    return new SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory(module);
  }

  public static TransferCancelAnalytics provideTransferCancelAnalytics$sdk_release(
      SdkAnalyticsModule instance) {
    // A null module result becomes a NullPointerException here, and since nothing is cached each
    // get() repeats the module call.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferCancelAnalytics$sdk_release());
  }
}
