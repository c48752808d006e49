/*
 * Contributed to FeatureHostScope so the host component exposes the remove-guests dependency-graph
 * component; the provider module casts to this interface to reach it.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public
      fun providePartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent(): PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent
}
