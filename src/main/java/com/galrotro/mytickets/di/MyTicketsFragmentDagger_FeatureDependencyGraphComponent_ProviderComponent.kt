/*
 * Lets FeatureHostScope code obtain the fragment's dependency graph component, which the provider
 * module reaches by casting FeatureComponentProvider to this interface.
 */
package com.galrotro.mytickets.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = FeatureHostScope::class)
public interface MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun provideMyTicketsFragmentDagger_FeatureDependencyGraphComponent():
      MyTicketsFragmentDagger_FeatureDependencyGraphComponent
}
