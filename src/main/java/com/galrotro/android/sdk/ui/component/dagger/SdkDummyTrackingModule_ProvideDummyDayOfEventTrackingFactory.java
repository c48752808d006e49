/*
 * Supplies the DayOfEventTracking binding from SdkDummyTrackingModule. get() forwards to the
 * static provide method, which calls the module's provideDummyDayOfEventTracking and throws if
 * that returns null. The factory holds nothing but the module reference.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory implements Factory<DayOfEventTracking> {
  private final SdkDummyTrackingModule module;

  public SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory(
      SdkDummyTrackingModule module) {
    this.module = module;
  }

  @Override
  public DayOfEventTracking get() {
    return provideDummyDayOfEventTracking(module);
  }

  public static SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory create(
      SdkDummyTrackingModule module) {
    return new SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory(module);
  }

  public static DayOfEventTracking provideDummyDayOfEventTracking(SdkDummyTrackingModule module) {
    // Calls the module afresh on every request, so any sharing of the tracking object is decided
    // inside the module.
    return Preconditions.checkNotNullFromProvides(module.provideDummyDayOfEventTracking());
  }
}
