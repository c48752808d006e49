/*
 * Gives the feature host scope a provider of the share fragment's dependency graph. The graph is
 * fetched each time provide is called, by treating the injected feature component provider as the
 * share graph's provider component.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesShareFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(scope = FeatureHostScope::class)
@Module
internal object PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule {
  @Provides
  @FeatureHostScope
  fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider:
      FeatureComponentProvider):
      FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies> = object :
      FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies> {
    // The cast succeeds only if the host's component provider also implements that provider
    // interface. Otherwise it throws ClassCastException on the first provide call, not at
    // injection.
    public override
        fun provide():FeatureDependencyGraph<PartiesShareFragment.Dependencies> =
        (featureComponentProvider as PartiesShareFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).providePartiesShareFragmentDagger_FeatureDependencyGraphComponent()
  }
}
