/*
 * Assembles a FeatureFragmentFactory from three inputs: a String-keyed map of
 * FragmentFeatureProvider entries, a FeatureScopingManager and an InstantiationCallback. The map
 * and callback types are the ones produced by FeatureHostModule_ProvidesFragmentProviderMapFactory
 * and FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory, and
 * FeatureScopingManager_Factory makes the manager; this factory only passes them along.
 */
package com.galrotro.anvil.feature;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFragmentFactory_Factory implements Factory<FeatureFragmentFactory> {
  // Wildcard type arguments let providers with different type parameters sit in one map; the map
  // is fetched anew on every get().
  private final Provider<Map<String, FragmentFeatureProvider<?, ?, ?>>> featureFragmentProviderMapProvider;

  private final Provider<FeatureScopingManager> featureScopingManagerProvider;

  private final Provider<FeatureFragmentFactory.InstantiationCallback> instantiationCallbackProvider;

  public FeatureFragmentFactory_Factory(
      Provider<Map<String, FragmentFeatureProvider<?, ?, ?>>> featureFragmentProviderMapProvider,
      Provider<FeatureScopingManager> featureScopingManagerProvider,
      Provider<FeatureFragmentFactory.InstantiationCallback> instantiationCallbackProvider) {
    this.featureFragmentProviderMapProvider = featureFragmentProviderMapProvider;
    this.featureScopingManagerProvider = featureScopingManagerProvider;
    this.instantiationCallbackProvider = instantiationCallbackProvider;
  }

  @Override
  public FeatureFragmentFactory get() {
    // Each of the three providers is asked once per call, so every returned FeatureFragmentFactory
    // gets whatever instances those providers hand out at that moment.
    return newInstance(featureFragmentProviderMapProvider.get(), featureScopingManagerProvider.get(), instantiationCallbackProvider.get());
  }

  public static FeatureFragmentFactory_Factory create(
      Provider<Map<String, FragmentFeatureProvider<?, ?, ?>>> featureFragmentProviderMapProvider,
      Provider<FeatureScopingManager> featureScopingManagerProvider,
      Provider<FeatureFragmentFactory.InstantiationCallback> instantiationCallbackProvider) {
    return new FeatureFragmentFactory_Factory(featureFragmentProviderMapProvider, featureScopingManagerProvider, instantiationCallbackProvider);
  }

  public static FeatureFragmentFactory newInstance(
      Map<String, FragmentFeatureProvider<?, ?, ?>> featureFragmentProviderMap,
      FeatureScopingManager featureScopingManager,
      FeatureFragmentFactory.InstantiationCallback instantiationCallback) {
    return new FeatureFragmentFactory(featureFragmentProviderMap, featureScopingManager, instantiationCallback);
  }
}
