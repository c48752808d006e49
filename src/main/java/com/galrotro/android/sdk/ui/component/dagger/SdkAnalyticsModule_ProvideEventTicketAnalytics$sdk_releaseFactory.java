/*
 * Returns the module's EventTicketsAnalytics; it takes no dependencies, so get() simply delegates
 * to the static method, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory implements Factory<EventTicketsAnalytics> {
  private final SdkAnalyticsModule module;

  public SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory(SdkAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public EventTicketsAnalytics get() {
    // A new call into the module happens on every get(); this factory holds no cached instance.
    return provideEventTicketAnalytics$sdk_release(module);
  }

  public static SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory create(
      SdkAnalyticsModule module) {
    return new SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory(module);
  }

  public static EventTicketsAnalytics provideEventTicketAnalytics$sdk_release(
      SdkAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketAnalytics$sdk_release());
  }
}
