/*
 * Dagger factory that yields the FeatureHostScope dependency-graph provider. get() pulls a
 * FeatureComponentProvider from its Provider and passes it to the static provide method. That
 * method delegates to PayoutFragmentDagger_FeatureDependencyGraphProviderModule and rejects a null
 * result.
 */
package com.galrotro.android.payout.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.payout.view.PayoutFragment.Dependencies
import com.galrotro.anvil.feature.FeatureComponentProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(private val featureComponentProvider: Provider<FeatureComponentProvider>) : Factory<FeatureDependencyGraphProvider<Dependencies>> {
  /**
   * Resolves the FeatureComponentProvider anew on each call, and the module then builds a new
   * provider object around it.
   */
  override fun get(): FeatureDependencyGraphProvider<Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    // Only stores the given Provider, and nothing is resolved until get() runs.
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        =
        PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // Callable without a factory instance. checkNotNull throws NullPointerException with the given
    // message if the module returns null, which its non-null Kotlin return type already excludes.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider:
        FeatureComponentProvider): FeatureDependencyGraphProvider<Dependencies> =
        Preconditions.checkNotNull(PayoutFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
