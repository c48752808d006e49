package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [PartiesRemoveGuestsFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * the host hands it out through [PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
public interface PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<PartiesRemoveGuestsFragment.Dependencies> {
  override val dependencies: PartiesRemoveGuestsFragment.Dependencies
}
