/*
 * Dagger factory for the host-scoped dependency graph provider. It holds a Provider of
 * FeatureComponentProvider and, on each get(), resolves it and hands it to the module's provide
 * method. The companion offers a construction shortcut and a static path that wraps the module
 * call in a null check.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
  private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>> {
  /**
   * The FeatureComponentProvider is resolved here rather than at construction, so building the
   * factory never looks it up.
   */
  public override fun `get`(): FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies> = provideDependenciesFeatureDependencyGraphProvider(
      featureComponentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
        BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory = BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(featureComponentProvider)

    // Preconditions.checkNotNull throws with the given message if the module method returns null.
    // Otherwise the module's anonymous provider object is returned unchanged.
    @JvmStatic
    public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider): FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies> =
        Preconditions.checkNotNull(BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
