/*
 * Supplies the TransferSummaryAnalytics nested in TransferSummaryViewModel by asking the module
 * for it on each get(); no other dependencies are involved, and create() and the static method
 * allow building the factory or the value without a Provider.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.transfers.summary.TransferSummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory implements Factory<TransferSummaryViewModel.TransferSummaryAnalytics> {
  private final SdkAnalyticsModule module;

  public SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory(SdkAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TransferSummaryViewModel.TransferSummaryAnalytics get() {
    return provideTransferSummaryAnalytics(module);
  }

  public static SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory create(
      SdkAnalyticsModule module) {
    return new SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory(module);
  }

  public static TransferSummaryViewModel.TransferSummaryAnalytics provideTransferSummaryAnalytics(
      SdkAnalyticsModule instance) {
    // Rejects a null module result with a NullPointerException so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferSummaryAnalytics());
  }
}
