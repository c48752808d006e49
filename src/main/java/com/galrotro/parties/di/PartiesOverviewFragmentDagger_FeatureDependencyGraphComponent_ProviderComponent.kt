/*
 * Lets the FeatureHostScope graph hand out the overview's dependency graph component; the provider
 * module casts FeatureComponentProvider to this interface.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = FeatureHostScope::class)
public interface PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public
      fun providePartiesOverviewFragmentDagger_FeatureDependencyGraphComponent():
      PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent
}
