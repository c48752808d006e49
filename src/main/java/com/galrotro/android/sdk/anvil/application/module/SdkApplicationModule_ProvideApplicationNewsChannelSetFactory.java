/*
 * Supplies the module's ApplicationNewsChannelSet to Dagger. The public constructor or create()
 * binds a module, and get() or the static provide method pulls the set from it.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideApplicationNewsChannelSetFactory implements Factory<ApplicationNewsChannelSet> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideApplicationNewsChannelSetFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationNewsChannelSet get() {
    return provideApplicationNewsChannelSet(module);
  }

  public static SdkApplicationModule_ProvideApplicationNewsChannelSetFactory create(
      SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideApplicationNewsChannelSetFactory(module);
  }

  public static ApplicationNewsChannelSet provideApplicationNewsChannelSet(
      SdkApplicationModule instance) {
    // Each call asks the module afresh, and checkNotNullFromProvides turns a null set into a
    // NullPointerException; an empty set is not null and passes.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationNewsChannelSet());
  }
}
