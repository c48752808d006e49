/*
 * Provides a MyTicketsRouter from SdkRoutingModule with no further inputs. get() forwards to the
 * static method, which calls the module and checks the result against null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.mytickets.legacy.MyTicketsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory implements Factory<MyTicketsRouter> {
  private final SdkRoutingModule module;

  public SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory(SdkRoutingModule module) {
    this.module = module;
  }

  @Override
  public MyTicketsRouter get() {
    return provideMyTicketsRouter$sdk_release(module);
  }

  public static SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory create(
      SdkRoutingModule module) {
    return new SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory(module);
  }

  public static MyTicketsRouter provideMyTicketsRouter$sdk_release(SdkRoutingModule module) {
    // Each call reaches the module again, since nothing is cached. A null from the module is
    // raised as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMyTicketsRouter$sdk_release());
  }
}
