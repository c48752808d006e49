/*
 * Exposes an EventTicketsSupportsNotifications value obtained from
 * SdkEventTicketsNotificationsModule. A factory instance wraps one module. get() routes through
 * the static provide method, which needs no further dependencies and passes the module's result
 * through a null check before returning it.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory implements Factory<EventTicketsSupportsNotifications> {
  private final SdkEventTicketsNotificationsModule module;

  public SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory(
      SdkEventTicketsNotificationsModule module) {
    this.module = module;
  }

  @Override
  public EventTicketsSupportsNotifications get() {
    return provideEventTicketsSupportsNotifications$sdk_release(module);
  }

  public static SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory create(
      SdkEventTicketsNotificationsModule module) {
    return new SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory(module);
  }

  /**
   * Static so it can be called without first building a factory. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException here, and nothing downstream receives
   * the value. Each call invokes the module again.
   */
  public static EventTicketsSupportsNotifications provideEventTicketsSupportsNotifications$sdk_release(
      SdkEventTicketsNotificationsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEventTicketsSupportsNotifications$sdk_release());
  }
}
