/*
 * Exposes the FeatureComponentProvider returned by a FeatureComponentProviderModule instance; the
 * factory takes no providers, only the module captured at construction. Each get() calls the
 * module's provideFeatureComponentProvider again, so whether the same object comes back depends on
 * that method.
 */
package com.galrotro.anvil.host.activity;

import com.galrotro.anvil.feature.FeatureComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory implements Factory<FeatureComponentProvider> {
  private final FeatureComponentProviderModule module;

  public FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory(
      FeatureComponentProviderModule module) {
    this.module = module;
  }

  @Override
  public FeatureComponentProvider get() {
    return provideFeatureComponentProvider(module);
  }

  public static FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory create(
      FeatureComponentProviderModule module) {
    return new FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory(module);
  }

  public static FeatureComponentProvider provideFeatureComponentProvider(
      FeatureComponentProviderModule instance) {
    // A null result raises NullPointerException here rather than reaching injected consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureComponentProvider());
  }
}
