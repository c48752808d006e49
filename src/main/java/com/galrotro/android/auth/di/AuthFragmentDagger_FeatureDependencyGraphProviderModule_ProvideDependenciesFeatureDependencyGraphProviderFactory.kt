/*
 * Wraps the module's provider method in a Dagger Factory so the graph can build the
 * dependency-graph provider on demand. get() resolves the FeatureComponentProvider from its
 * Provider, then hands it to the static method, which calls the module object and rejects a null
 * result.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds a Provider, not the value, so the FeatureComponentProvider is resolved only when get()
 * runs.
 */
public class AuthFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<AuthFragment.Dependencies>> {
  /**
   * This class caches nothing: each get() makes a new anonymous provider object, and any
   * single-instance behaviour comes from the scope applied to the binding.
   */
  public override fun `get`(): FeatureDependencyGraphProvider<AuthFragment.Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    // Static entry point that only wraps the given Provider and does no resolution yet.
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        AuthFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory =
        AuthFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<AuthFragment.Dependencies> =
        Preconditions.checkNotNull(AuthFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
