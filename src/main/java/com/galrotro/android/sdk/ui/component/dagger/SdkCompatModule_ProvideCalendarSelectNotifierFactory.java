/*
 * Hands out a CalendarSelectNotifier from SdkCompatModule. get() and the static provide method
 * both end in one module call whose result is checked against null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkCompatModule_ProvideCalendarSelectNotifierFactory implements Factory<CalendarSelectNotifier> {
  private final SdkCompatModule module;

  public SdkCompatModule_ProvideCalendarSelectNotifierFactory(SdkCompatModule module) {
    this.module = module;
  }

  @Override
  public CalendarSelectNotifier get() {
    // Nothing is cached here, so each get() asks the module again. Whether the same notifier comes
    // back each time depends only on the module.
    return provideCalendarSelectNotifier(module);
  }

  public static SdkCompatModule_ProvideCalendarSelectNotifierFactory create(SdkCompatModule module) {
    return new SdkCompatModule_ProvideCalendarSelectNotifierFactory(module);
  }

  public static CalendarSelectNotifier provideCalendarSelectNotifier(SdkCompatModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarSelectNotifier());
  }
}
