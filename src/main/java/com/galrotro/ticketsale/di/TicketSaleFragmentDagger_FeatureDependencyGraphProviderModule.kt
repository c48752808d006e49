/*
 * Gives the host scope a provider for TicketSaleFragment.Dependencies that builds nothing until
 * provide() is called, then fetches the graph from the host's component. The provider object
 * itself is cached per FeatureHostScope component.
 */
package com.galrotro.ticketsale.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureHostScope::class)
object TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule {
  @Provides
  @FeatureHostScope
  fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
      FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies> {
    return object : FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies> {
      public override fun provide(): FeatureDependencyGraph<TicketSaleFragment.Dependencies> {
        // This cast succeeds only if the host's FeatureComponentProvider merged the
        // ProviderComponent interface; otherwise provide() throws ClassCastException.
        val component =
            featureComponentProvider as TicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
        // The component is returned as the graph itself, so its type must be a
        // FeatureDependencyGraph of TicketSaleFragment.Dependencies.
        return component.provideTicketSaleFragmentDagger_FeatureDependencyGraphComponent()
      }
    }
  }
}
