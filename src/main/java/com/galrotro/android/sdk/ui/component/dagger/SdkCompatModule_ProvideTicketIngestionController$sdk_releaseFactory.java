/*
 * Produces a DoETicketIngestionController from SdkCompatModule without any other inputs. create()
 * wraps the module, and get() forwards to the static method. The static method calls the module
 * each time and guards the result against null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.ingestions.DoETicketIngestionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkCompatModule_ProvideTicketIngestionController$sdk_releaseFactory implements Factory<DoETicketIngestionController> {
  private final SdkCompatModule module;

  public SdkCompatModule_ProvideTicketIngestionController$sdk_releaseFactory(SdkCompatModule module) {
    this.module = module;
  }

  @Override
  public DoETicketIngestionController get() {
    return provideTicketIngestionController$sdk_release(module);
  }

  public static SdkCompatModule_ProvideTicketIngestionController$sdk_releaseFactory create(
      SdkCompatModule module) {
    return new SdkCompatModule_ProvideTicketIngestionController$sdk_releaseFactory(module);
  }

  public static DoETicketIngestionController provideTicketIngestionController$sdk_release(
      SdkCompatModule module) {
    // No instance is kept, so repeated get() calls return whatever the module returns each time. A
    // null from the module becomes a NullPointerException thrown from
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideTicketIngestionController$sdk_release());
  }
}
