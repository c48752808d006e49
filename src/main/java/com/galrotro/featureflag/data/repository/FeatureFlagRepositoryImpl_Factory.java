/*
 * Creates FeatureFlagRepositoryImpl for Dagger from the set of initial feature flags that an
 * injected provider supplies.
 */
package com.galrotro.featureflag.data.repository;

import com.galrotro.domain.common.constraint.FeatureFlag;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class FeatureFlagRepositoryImpl_Factory implements Factory<FeatureFlagRepositoryImpl> {
  private final Provider<Set<FeatureFlag>> initialFeatureFlagsProvider;

  public FeatureFlagRepositoryImpl_Factory(
      Provider<Set<FeatureFlag>> initialFeatureFlagsProvider) {
    this.initialFeatureFlagsProvider = initialFeatureFlagsProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // A new repository is built on every call. Each one gets whatever Set the provider returns at
    // that moment, and the set goes to the constructor with no null check or copy in this factory.
    return newInstance(initialFeatureFlagsProvider.get());
  }

  public static FeatureFlagRepositoryImpl_Factory create(
      Provider<Set<FeatureFlag>> initialFeatureFlagsProvider) {
    return new FeatureFlagRepositoryImpl_Factory(initialFeatureFlagsProvider);
  }

  public static FeatureFlagRepositoryImpl newInstance(Set<FeatureFlag> initialFeatureFlags) {
    return new FeatureFlagRepositoryImpl(initialFeatureFlags);
  }
}
