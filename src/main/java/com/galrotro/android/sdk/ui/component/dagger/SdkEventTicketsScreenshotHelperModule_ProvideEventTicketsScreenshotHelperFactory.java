/*
 * Returns an EventTicketsScreenshotHelper supplied by SdkEventTicketsScreenshotHelperModule. The
 * flow is create() or the constructor storing the module, then get() calling the static provide
 * method, which asks the module and refuses a null result.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory implements Factory<EventTicketsScreenshotHelper> {
  private final SdkEventTicketsScreenshotHelperModule module;

  public SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory(
      SdkEventTicketsScreenshotHelperModule module) {
    this.module = module;
  }

  @Override
  public EventTicketsScreenshotHelper get() {
    return provideEventTicketsScreenshotHelper(module);
  }

  public static SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory create(
      SdkEventTicketsScreenshotHelperModule module) {
    return new SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory(module);
  }

  /**
   * Neither this method nor get() caches anything, so every request reaches the module. A null
   * answer is turned into a NullPointerException by Preconditions.checkNotNullFromProvides.
   */
  public static EventTicketsScreenshotHelper provideEventTicketsScreenshotHelper(
      SdkEventTicketsScreenshotHelperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEventTicketsScreenshotHelper());
  }
}
