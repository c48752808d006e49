/*
 * A Dagger Factory that obtains the graph provider from the module function. get() resolves the
 * FeatureComponentProvider from its Provider and delegates to the static helper, which calls the
 * module and rejects a null result. create() is the static entry point that builds the factory
 * from a Provider.
 */
package com.galrotro.twofactor.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.twofactor.view.TwoFactorVerificationFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory : Factory<FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies>> {
  /**
   * It is held as a Provider, so the FeatureComponentProvider is resolved at each get() rather
   * than when the factory is built.
   */
  private val featureComponentProvider: Provider<FeatureComponentProvider>

  public constructor(featureComponentProvider: Provider<FeatureComponentProvider>) {
    this.featureComponentProvider = featureComponentProvider
  }

  /**
   * The factory does not cache. Each get() returns a new anonymous provider object made by the
   * module.
   */
  public override fun `get`(): FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory =
        TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    @JvmStatic
    public fun
        // checkNotNull throws a NullPointerException with the message below if the module returns
        // null. Otherwise the result is returned unchanged.
        provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies> =
            Preconditions.checkNotNull(TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
                "Cannot return null from a non-@Nullable @Provides method")
  }
}
