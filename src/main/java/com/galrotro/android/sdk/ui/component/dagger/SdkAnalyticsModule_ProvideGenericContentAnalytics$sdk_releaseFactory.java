/*
 * Builds GenericContentAnalytics from an EventTicketsAnalytics, so it depends on an
 * EventTicketsAnalytics binding being available in the same graph. On each get() the
 * EventTicketsAnalytics provider is queried first and its result passed to the module method,
 * whose result must be non-null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics;
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory implements Factory<GenericContentAnalytics> {
  private final SdkAnalyticsModule module;

  // Fetched inside get() rather than at construction, so the dependency is not requested until a
  // GenericContentAnalytics is.
  private final Provider<EventTicketsAnalytics> eventTicketsAnalyticsProvider;

  public SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory(
      SdkAnalyticsModule module,
      Provider<EventTicketsAnalytics> eventTicketsAnalyticsProvider) {
    this.module = module;
    this.eventTicketsAnalyticsProvider = eventTicketsAnalyticsProvider;
  }

  @Override
  public GenericContentAnalytics get() {
    return provideGenericContentAnalytics$sdk_release(module, eventTicketsAnalyticsProvider.get());
  }

  public static SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory create(
      SdkAnalyticsModule module,
      Provider<EventTicketsAnalytics> eventTicketsAnalyticsProvider) {
    return new SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory(module, eventTicketsAnalyticsProvider);
  }

  public static GenericContentAnalytics provideGenericContentAnalytics$sdk_release(
      SdkAnalyticsModule instance, EventTicketsAnalytics eventTicketsAnalytics) {
    // A null from the module method raises a NullPointerException instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideGenericContentAnalytics$sdk_release(eventTicketsAnalytics));
  }
}
