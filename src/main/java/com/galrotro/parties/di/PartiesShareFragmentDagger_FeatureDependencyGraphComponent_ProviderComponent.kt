/*
 * Exposes the share fragment's dependency graph component to the components of the feature host
 * scope.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = FeatureHostScope::class)
public interface PartiesShareFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public
      fun providePartiesShareFragmentDagger_FeatureDependencyGraphComponent():PartiesShareFragmentDagger_FeatureDependencyGraphComponent
}
