/*
 * Delivers a MyTicketsFeatureDelegate from SdkMyTicketsFeatureDelegateModule. A factory wraps one
 * module instance. get() forwards to the static provide method, which invokes the module and
 * guards the returned delegate against null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory implements Factory<MyTicketsFeatureDelegate> {
  private final SdkMyTicketsFeatureDelegateModule module;

  public SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory(
      SdkMyTicketsFeatureDelegateModule module) {
    this.module = module;
  }

  @Override
  public MyTicketsFeatureDelegate get() {
    return provideMyTicketsFeatureDelegate(module);
  }

  public static SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory create(
      SdkMyTicketsFeatureDelegateModule module) {
    return new SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory(module);
  }

  public static MyTicketsFeatureDelegate provideMyTicketsFeatureDelegate(
      SdkMyTicketsFeatureDelegateModule module) {
    // No result is held between calls, so each get() asks the module anew. A null return from the
    // module raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideMyTicketsFeatureDelegate());
  }
}
