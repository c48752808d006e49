/*
 * Supplies the host scope with a FeatureDependencyGraphProvider for the fragment's Dependencies.
 * The provider does no work until provide() is called. At that point it casts the injected
 * FeatureComponentProvider to the provider-component interface and asks it for the graph
 * component.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(
  scope = FeatureHostScope::class,
)
@Module
public object BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * Host-scoped, so there is one provider object per host component, while the cast is repeated on
   * each provide() call.
   */
  @Provides
  @FeatureHostScope
  public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider): FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>
      = object :
      FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies> {
          // Throws ClassCastException if the host's FeatureComponentProvider does not implement
          // the provider-component interface. The returned component must itself be a
          // FeatureDependencyGraph of Dependencies.
          override fun provide(): FeatureDependencyGraph<BulkEventSelectionFragment.Dependencies>
              =
              (featureComponentProvider as
                  BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
                  .provideBulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent()
      }
}
