/*
 * Provides the CalendarFeatureDelegate from SdkCalendarModule with no inputs; get() defers to the
 * static method, which calls the module on each request.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.calendar.CalendarFeatureDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkCalendarModule_ProvideCalendarFeatureDelegateFactory implements Factory<CalendarFeatureDelegate> {
  private final SdkCalendarModule module;

  public SdkCalendarModule_ProvideCalendarFeatureDelegateFactory(SdkCalendarModule module) {
    this.module = module;
  }

  @Override
  public CalendarFeatureDelegate get() {
    return provideCalendarFeatureDelegate(module);
  }

  public static SdkCalendarModule_ProvideCalendarFeatureDelegateFactory create(
      SdkCalendarModule module) {
    return new SdkCalendarModule_ProvideCalendarFeatureDelegateFactory(module);
  }

  public static CalendarFeatureDelegate provideCalendarFeatureDelegate(SdkCalendarModule instance) {
    // A null delegate from the module is turned into a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarFeatureDelegate());
  }
}
