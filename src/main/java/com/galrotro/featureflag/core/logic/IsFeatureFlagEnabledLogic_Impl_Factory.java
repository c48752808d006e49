/*
 * Creates IsFeatureFlagEnabledLogic.Impl objects for Dagger, handing each one the
 * FeatureFlagRepository returned by the injected provider.
 */
package com.galrotro.featureflag.core.logic;

import com.galrotro.featureflag.core.repository.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFeatureFlagEnabledLogic_Impl_Factory implements Factory<IsFeatureFlagEnabledLogic.Impl> {
  private final Provider<FeatureFlagRepository> repositoryProvider;

  public IsFeatureFlagEnabledLogic_Impl_Factory(Provider<FeatureFlagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsFeatureFlagEnabledLogic.Impl get() {
    // Each call builds a new Impl and reads the repository provider again. Whether Impl objects
    // share one repository therefore depends on how that provider is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static IsFeatureFlagEnabledLogic_Impl_Factory create(
      Provider<FeatureFlagRepository> repositoryProvider) {
    return new IsFeatureFlagEnabledLogic_Impl_Factory(repositoryProvider);
  }

  public static IsFeatureFlagEnabledLogic.Impl newInstance(FeatureFlagRepository repository) {
    return new IsFeatureFlagEnabledLogic.Impl(repository);
  }
}
