/*
 * Dagger factory for the host-scoped provider method in
 * PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule. get() resolves the
 * FeatureComponentProvider and passes it to the static method. That method calls the module object
 * and throws if the module returns null. Nothing here caches the result, so each get() builds a
 * new anonymous provider.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesOverviewFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies>> {
  /**
   * The Provider is read on each call rather than at construction, so the FeatureComponentProvider
   * is not resolved until a provider is actually requested.
   */
  public override fun `get`(): FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    @JvmStatic
    public fun
        // This only stores the Provider and resolves nothing until get().
        create(featureComponentProvider: Provider<FeatureComponentProvider>):
        PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        =
        PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    @JvmStatic
    public fun
        // Because of @JvmStatic, this can be called without a factory instance when the
        // FeatureComponentProvider is already in hand. A null from the module method ends here
        // with the given message.
        provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies> =
        Preconditions.checkNotNull(PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
