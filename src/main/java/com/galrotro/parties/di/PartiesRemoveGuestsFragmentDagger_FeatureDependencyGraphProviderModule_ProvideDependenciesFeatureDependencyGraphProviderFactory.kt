/*
 * Dagger factory for the FeatureHostScope binding of the remove-guests
 * FeatureDependencyGraphProvider. create stores a Provider of FeatureComponentProvider, and get
 * resolves it on demand. The resolved instance goes to the static provide function, which
 * delegates to the provider module and null-checks the result.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies>> {
  public override fun `get`(): FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies>
      = provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.`get`())

  public companion object {
    @JvmStatic
    public fun
        create(featureComponentProvider: Provider<FeatureComponentProvider>):
        PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        =
        PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    @JvmStatic
    public fun
        // Throws NullPointerException with the given message if the module method returns null.
        provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies> =
        Preconditions.checkNotNull(PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
