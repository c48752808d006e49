/*
 * Gives the feature host's component a way to hand out the creation fragment's dependency graph
 * component. The provider module in this package casts the host's component to this interface to
 * reach it.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun providePartiesCreationFragmentDagger_FeatureDependencyGraphComponent():
      PartiesCreationFragmentDagger_FeatureDependencyGraphComponent
}
