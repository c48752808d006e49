/*
 * Contributes to FeatureHostScope an accessor for the
 * AuthFragmentDagger_FeatureDependencyGraphComponent.
 */
package com.galrotro.android.auth.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface
    AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public
      // Gives code holding the host component a way to reach the fragment's dependency graph.
      fun provideAuthFragmentDagger_FeatureDependencyGraphComponent():
      AuthFragmentDagger_FeatureDependencyGraphComponent
}
