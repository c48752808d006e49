/*
 * Converts the Set of FragmentFeatureProvider bindings into the String-keyed Map that
 * FeatureFragmentFactory_Factory consumes. Unlike the companion-backed factories, this one needs a
 * FeatureHostModule instance, captured at construction and passed to the static helper on each
 * get(). How keys are derived and how duplicate keys are treated is decided inside
 * providesFragmentProviderMap.
 */
package com.galrotro.anvil.host;

import com.galrotro.anvil.feature.FragmentFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureHostModule_ProvidesFragmentProviderMapFactory implements Factory<Map<String, FragmentFeatureProvider<?, ?, ?>>> {
  // Module object held for the life of the factory; every get() reuses it while fetching a fresh
  // Set from the provider.
  private final FeatureHostModule module;

  private final Provider<Set<FragmentFeatureProvider<?, ?, ?>>> fragmentProvidersProvider;

  public FeatureHostModule_ProvidesFragmentProviderMapFactory(FeatureHostModule module,
      Provider<Set<FragmentFeatureProvider<?, ?, ?>>> fragmentProvidersProvider) {
    this.module = module;
    this.fragmentProvidersProvider = fragmentProvidersProvider;
  }

  @Override
  public Map<String, FragmentFeatureProvider<?, ?, ?>> get() {
    return providesFragmentProviderMap(module, fragmentProvidersProvider.get());
  }

  public static FeatureHostModule_ProvidesFragmentProviderMapFactory create(
      FeatureHostModule module,
      Provider<Set<FragmentFeatureProvider<?, ?, ?>>> fragmentProvidersProvider) {
    return new FeatureHostModule_ProvidesFragmentProviderMapFactory(module, fragmentProvidersProvider);
  }

  public static Map<String, FragmentFeatureProvider<?, ?, ?>> providesFragmentProviderMap(
      FeatureHostModule instance,
      Set<FragmentFeatureProvider<?, ?, ?>> fragmentProviders) {
    // An empty set is passed through unchanged; only a null map from the module is rejected, with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFragmentProviderMap(fragmentProviders));
  }
}
