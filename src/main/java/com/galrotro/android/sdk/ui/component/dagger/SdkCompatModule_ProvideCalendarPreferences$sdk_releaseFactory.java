/*
 * Supplies CalendarPreferences from SdkCompatModule; the factory keeps only the module and
 * re-invokes its provide method on every get().
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory implements Factory<CalendarPreferences> {
  private final SdkCompatModule module;

  public SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory(SdkCompatModule module) {
    this.module = module;
  }

  @Override
  public CalendarPreferences get() {
    return provideCalendarPreferences$sdk_release(module);
  }

  public static SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory create(
      SdkCompatModule module) {
    return new SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory(module);
  }

  public static CalendarPreferences provideCalendarPreferences$sdk_release(SdkCompatModule instance) {
    // The null check throws NullPointerException if the module yields no preferences object, so
    // injection fails at this point instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarPreferences$sdk_release());
  }
}
