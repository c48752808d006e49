package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [BulkEventSelectionFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * the host hands it out through [BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
public interface BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<BulkEventSelectionFragment.Dependencies> {
  override val dependencies: BulkEventSelectionFragment.Dependencies
}
