/*
 * Supplies PayoutMethodUiAnalytics directly from the module with no further dependencies; get()
 * and the static provide method both end in the module call, and a null result is rejected with a
 * NullPointerException.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.payoutmethods.PayoutMethodUiAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory implements Factory<PayoutMethodUiAnalytics> {
  private final SdkAnalyticsModule module;

  public SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory(
      SdkAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public PayoutMethodUiAnalytics get() {
    // Each call re-invokes the module method, so caching, if any, is left to whoever wraps this
    // factory.
    return providePayoutMethodAnalyticsTwo$sdk_release(module);
  }

  public static SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory create(
      SdkAnalyticsModule module) {
    return new SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory(module);
  }

  public static PayoutMethodUiAnalytics providePayoutMethodAnalyticsTwo$sdk_release(
      SdkAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePayoutMethodAnalyticsTwo$sdk_release());
  }
}
