/*
 * Supplies a CalendarRouter by delegating to SdkCompatModule. get() forwards to the static provide
 * method, which calls the module and rejects a null result, so the only state held is the module
 * reference passed in at construction.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.calendar.CalendarRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory implements Factory<CalendarRouter> {
  private final SdkCompatModule module;

  public SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory(SdkCompatModule module) {
    this.module = module;
  }

  @Override
  public CalendarRouter get() {
    return provideCalendarRouter$sdk_release(module);
  }

  public static SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory create(
      SdkCompatModule module) {
    return new SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory(module);
  }

  /**
   * Callable without a factory instance. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a caller of this method never receives
   * null.
   */
  public static CalendarRouter provideCalendarRouter$sdk_release(SdkCompatModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarRouter$sdk_release());
  }
}
