/*
 * Binds one FeatureDependencyGraphProvider per FeatureHostScope for the overview fragment's
 * Dependencies. The provider is lazy: it keeps the FeatureComponentProvider and asks it for the
 * graph component only when provide() runs.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesOverviewFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(scope = FeatureHostScope::class)
public object PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule {
  @Provides
  @FeatureHostScope
  public fun
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
      FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies> = object :
      FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies> {
    // This cast relies on the FeatureComponentProvider also implementing the ProviderComponent
    // interface contributed to the same scope; otherwise provide() throws ClassCastException. Each
    // call fetches the component again.
    override fun provide(): FeatureDependencyGraph<PartiesOverviewFragment.Dependencies> =
        (featureComponentProvider as PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).providePartiesOverviewFragmentDagger_FeatureDependencyGraphComponent()
  }
}
