package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.parties.view.PartiesOverviewFragment
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [PartiesOverviewFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * the host hands it out through [PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
public interface PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<PartiesOverviewFragment.Dependencies> {
  override val dependencies: PartiesOverviewFragment.Dependencies
}
