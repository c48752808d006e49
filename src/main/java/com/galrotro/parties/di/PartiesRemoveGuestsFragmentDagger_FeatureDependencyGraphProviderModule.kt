/*
 * Provides, once per FeatureHostScope component, a FeatureDependencyGraphProvider that waits until
 * provide() is called before fetching the remove-guests dependency-graph component through the
 * host's FeatureComponentProvider.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureHostScope::class)
public object PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule {
  @Provides
  @FeatureHostScope
  public fun
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
      FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies> = object : FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies> {
    public override fun provide(): FeatureDependencyGraph<PartiesRemoveGuestsFragment.Dependencies> {
      // The cast relies on the host component implementing the contributed ProviderComponent
      // interface; if it does not, the cast throws ClassCastException when provide() runs, not
      // when the provider is injected.
      val component = featureComponentProvider as PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
      return component.providePartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent()
    }
  }
}
