/*
 * Supplies one provider per feature host for the creation fragment's Dependencies graph. The
 * provider is lazy: nothing is resolved until provide is called, and only then does it reach the
 * graph component through the feature component provider.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesCreationFragment.Dependencies
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureHostScope::class)
@Module
public object PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule {
  @Provides
  @FeatureHostScope
  public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
      FeatureDependencyGraphProvider<Dependencies> = object :
      FeatureDependencyGraphProvider<Dependencies> {
    // Casts the injected FeatureComponentProvider to the provider-component interface, which
    // throws ClassCastException if the host's component does not implement it. The second cast's
    // type argument is unchecked because of erasure.
    override fun provide(): FeatureDependencyGraph<Dependencies> =
        (featureComponentProvider as PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
            .providePartiesCreationFragmentDagger_FeatureDependencyGraphComponent() as
            FeatureDependencyGraph<Dependencies>
  }
}
