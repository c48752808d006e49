/*
 * Produces the fragment's FeatureDependencyGraphProvider. It holds a Provider of
 * FeatureComponentProvider and resolves it only inside get. It then hands the result to the object
 * module's provider method through a static helper. create wraps the given provider without
 * resolving it.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment.Dependencies
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<Dependencies>> {
  /**
   * The component provider is resolved again on each call, and the module builds a new wrapper
   * each time; this factory keeps no instance.
   */
  override fun `get`(): FeatureDependencyGraphProvider<Dependencies> =
      provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory
        =
        WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // The module is an object, so its method is called without a module instance. A null result
    // throws NullPointerException with the given message.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
        FeatureDependencyGraphProvider<Dependencies> =
        Preconditions.checkNotNull(WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
