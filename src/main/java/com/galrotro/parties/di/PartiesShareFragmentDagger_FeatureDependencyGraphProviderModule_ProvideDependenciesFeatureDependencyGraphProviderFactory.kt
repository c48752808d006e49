/*
 * Lets Dagger build the share graph provider. get takes the feature component provider from its
 * Provider and passes it to the module function through a null-checked static wrapper. create only
 * wraps the given Provider, so nothing is resolved until get runs.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesShareFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class
    PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>> {
  // Each call resolves the component provider again, and the module returns a new anonymous
  // provider object. Reuse comes only from the host-scoped binding caching that object.
  public override
      fun `get`():FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.`get`())

  public companion object {
    @JvmStatic
    public fun
        create(featureComponentProvider: Provider<FeatureComponentProvider>):PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        =
        PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // Throws NullPointerException with this message if the module function returns null.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider:
        FeatureComponentProvider):FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>
        = Preconditions.checkNotNull(PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
