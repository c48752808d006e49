/*
 * Supplies one FeatureHostScope-wide FeatureDependencyGraphProvider for
 * MyTicketsFragment.Dependencies. The returned object holds the FeatureComponentProvider and
 * resolves the graph on each provide() call rather than at creation.
 */
package com.galrotro.mytickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.mytickets.view.MyTicketsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureHostScope::class)
object MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule {
  @FeatureHostScope
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider:
      FeatureComponentProvider):
      FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> = object :
      FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> {
    // The cast requires the injected FeatureComponentProvider to implement the ProviderComponent
    // interface contributed to FeatureHostScope; any other object makes provide() throw
    // ClassCastException.
    override fun provide(): FeatureDependencyGraph<MyTicketsFragment.Dependencies> =
        (featureComponentProvider as MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).provideMyTicketsFragmentDagger_FeatureDependencyGraphComponent()
  }
}
