/*
 * Wraps the module's provider method in a Dagger Factory so component code can obtain the graph
 * provider through get(). The factory stores a Provider of FeatureComponentProvider and resolves
 * it on every get(), then delegates to the static method, which calls the module and rejects a
 * null result.
 */
package com.galrotro.mytickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.mytickets.view.MyTicketsFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory :
    Factory<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> {
  private val featureComponentProvider: Provider<FeatureComponentProvider>

  public constructor(featureComponentProvider: Provider<FeatureComponentProvider>) {
    this.featureComponentProvider = featureComponentProvider
  }

  /**
   * No caching happens here: each call builds a new provider object, so a single shared instance
   * depends on the component that holds this factory.
   */
  public override fun `get`(): FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    // create() only stores the Provider, and nothing is resolved until get() runs.
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        = MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module method ever returns null.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider:
        FeatureComponentProvider):
        FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> =
        Preconditions.checkNotNull(MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
