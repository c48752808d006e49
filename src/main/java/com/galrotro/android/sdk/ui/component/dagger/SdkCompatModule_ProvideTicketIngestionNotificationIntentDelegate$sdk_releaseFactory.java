/*
 * Provides a TicketIngestionNotificationIntentDelegate taken straight from SdkCompatModule. The
 * factory's only state is the module given to its constructor or to create(). get() delegates to
 * the static method, which checks the module's result for null before returning it.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.ingestions.TicketIngestionNotificationIntentDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkCompatModule_ProvideTicketIngestionNotificationIntentDelegate$sdk_releaseFactory implements Factory<TicketIngestionNotificationIntentDelegate> {
  private final SdkCompatModule module;

  public SdkCompatModule_ProvideTicketIngestionNotificationIntentDelegate$sdk_releaseFactory(
      SdkCompatModule module) {
    this.module = module;
  }

  @Override
  public TicketIngestionNotificationIntentDelegate get() {
    return provideTicketIngestionNotificationIntentDelegate$sdk_release(module);
  }

  public static SdkCompatModule_ProvideTicketIngestionNotificationIntentDelegate$sdk_releaseFactory create(
      SdkCompatModule module) {
    return new SdkCompatModule_ProvideTicketIngestionNotificationIntentDelegate$sdk_releaseFactory(module);
  }

  public static TicketIngestionNotificationIntentDelegate provideTicketIngestionNotificationIntentDelegate$sdk_release(
      SdkCompatModule module) {
    // The module method takes no arguments, so this factory has no providers to resolve first.
    // Each call reaches the module anew, and a null result throws a NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideTicketIngestionNotificationIntentDelegate$sdk_release());
  }
}
