/*
 * Dagger factory for the dependency graph provider. It holds a Provider of the
 * FeatureComponentProvider, resolves it only when get is called, and passes it to the module's
 * provides method. create and the static method let callers build the factory, or obtain the value
 * directly, without an instance.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesCreationFragment.Dependencies
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<Dependencies>> {
  /**
   * Each call asks the upstream provider again and builds a new anonymous provider object. Reusing
   * one instance under FeatureHostScope is left to the component that wraps this factory.
   */
  override fun get(): FeatureDependencyGraphProvider<Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    @JvmStatic
    public fun
        create(featureComponentProvider: Provider<FeatureComponentProvider>):
        PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        =
        PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    @JvmStatic
    public fun
        // checkNotNull throws NullPointerException with the given message if the module returns
        // null, although the Kotlin non-null return type already excludes that.
        provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider:
        FeatureComponentProvider): FeatureDependencyGraphProvider<Dependencies> = Preconditions.checkNotNull(PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
