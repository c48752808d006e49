/*
 * Dagger Factory for the host-scope dependency-graph provider. create() only wraps the Provider
 * and resolves nothing. get() pulls the FeatureComponentProvider from that Provider and passes it
 * to the module's @Provides method through a static helper that also rejects null.
 */
package com.galrotro.ticketsale.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.ticketsale.view.TicketSaleFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>> {
  /**
   * This class keeps no result, so each call resolves the Provider again and builds a new provider
   * object.
   */
  public override fun `get`(): FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies> {
    return provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        = TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies> {
      // checkNotNull throws NullPointerException with this message if the module returns null,
      // which its non-null Kotlin return type already excludes.
      return Preconditions.checkNotNull(TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
