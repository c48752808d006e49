/*
 * Supplies TransferAcceptDeclineAnalytics straight from the module, with get() delegating to the
 * static provide method so that direct callers and the Provider path share one null check.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.mytickets.legacy.TransferAcceptDeclineAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory implements Factory<TransferAcceptDeclineAnalytics> {
  private final SdkAnalyticsModule module;

  public SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory(
      SdkAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TransferAcceptDeclineAnalytics get() {
    return provideTransferAcceptDeclineAnalytics$sdk_release(module);
  }

  public static SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory create(
      SdkAnalyticsModule module) {
    return new SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory(module);
  }

  public static TransferAcceptDeclineAnalytics provideTransferAcceptDeclineAnalytics$sdk_release(
      SdkAnalyticsModule instance) {
    // Throws NullPointerException when the module method returns null; every call goes back to the
    // module, with no instance kept here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAcceptDeclineAnalytics$sdk_release());
  }
}
