/*
 * Supplies a MyTicketsFeatureDelegate to Dagger by calling provideMyTicketsFeatureDelegate on a
 * held MyTicketsFeatureDelegateModule, which takes no other dependencies.
 */
package com.galrotro.mytickets.legacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory implements Factory<MyTicketsFeatureDelegate> {
  private final MyTicketsFeatureDelegateModule module;

  public MyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory(
      MyTicketsFeatureDelegateModule module) {
    this.module = module;
  }

  @Override
  public MyTicketsFeatureDelegate get() {
    return provideMyTicketsFeatureDelegate(module);
  }

  public static MyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory create(
      MyTicketsFeatureDelegateModule module) {
    return new MyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null. Otherwise
   * each get returns whatever the module method returned on that call.
   */
  public static MyTicketsFeatureDelegate provideMyTicketsFeatureDelegate(
      MyTicketsFeatureDelegateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsFeatureDelegate());
  }
}
