/*
 * Gives the host scope a provider of the fragment's dependency graph. Building the provider does
 * no lookup; each provide call casts the injected FeatureComponentProvider to the generated
 * provider-component interface and asks it for the graph component. The cast therefore only
 * succeeds if the host component also merged that interface.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesAuthRedirectFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * auto-generated
 * don't touch this file directly, add `@Arch2FragmentDagger` in `com.galrotro.parties.di.PartiesAuthRedirectFragmentDagger` to have it created for you
 */
@ContributesTo(FeatureHostScope::class)
@Module
public object PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * FeatureHostScope-scoped, so the anonymous provider is built once per host component, while the
   * graph is looked up again on every provide call.
   */
  @FeatureHostScope
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
      FeatureDependencyGraphProvider<PartiesAuthRedirectFragment.Dependencies> =
      object : FeatureDependencyGraphProvider<PartiesAuthRedirectFragment.Dependencies> {
        // If featureComponentProvider does not implement the ProviderComponent interface, this
        // cast throws ClassCastException when provide runs, not when the provider is injected.
        public override fun provide(): FeatureDependencyGraph<PartiesAuthRedirectFragment.Dependencies>
            =
            (featureComponentProvider as PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).providePartiesAuthRedirectFragmentDagger_FeatureDependencyGraphComponent()
      }
}
