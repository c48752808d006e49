/*
 * Supplies, in the feature host scope, a provider of the event-tickets fragment's dependency
 * graph. On each provide() call the provider casts the injected FeatureComponentProvider to the
 * provider-component interface and asks it for the component.
 */
package com.galrotro.eventtickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureHostScope::class)
public object EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule {
  /**
   * FeatureHostScope keeps one provider object per host component.
   */
  @Provides
  @FeatureHostScope
  public
      fun
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
      FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> = object :
      FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> {
    public override fun provide(): FeatureDependencyGraph<EventTicketsFragment.Dependencies> {
      // Throws ClassCastException if the host's FeatureComponentProvider does not implement the
      // provider-component interface.
      val cast =
          featureComponentProvider as
              EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent

      return cast.provideEventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent()
    }
  }
}
