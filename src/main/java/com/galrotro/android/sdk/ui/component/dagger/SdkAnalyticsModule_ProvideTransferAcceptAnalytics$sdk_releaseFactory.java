/*
 * Hands out the module's TransferAcceptAnalytics; no other bindings are needed, so the only state
 * is the module reference captured at construction.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideTransferAcceptAnalytics$sdk_releaseFactory implements Factory<TransferAcceptAnalytics> {
  private final SdkAnalyticsModule module;

  public SdkAnalyticsModule_ProvideTransferAcceptAnalytics$sdk_releaseFactory(
      SdkAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TransferAcceptAnalytics get() {
    return provideTransferAcceptAnalytics$sdk_release(module);
  }

  public static SdkAnalyticsModule_ProvideTransferAcceptAnalytics$sdk_releaseFactory create(
      SdkAnalyticsModule module) {
    return new SdkAnalyticsModule_ProvideTransferAcceptAnalytics$sdk_releaseFactory(module);
  }

  public static TransferAcceptAnalytics provideTransferAcceptAnalytics$sdk_release(
      SdkAnalyticsModule instance) {
    // The module result is passed through a null check that throws NullPointerException, so a null
    // is never returned to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAcceptAnalytics$sdk_release());
  }
}
