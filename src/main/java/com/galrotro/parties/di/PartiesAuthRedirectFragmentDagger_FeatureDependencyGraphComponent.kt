package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.parties.view.PartiesAuthRedirectFragment
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [PartiesAuthRedirectFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * the host hands it out through [PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
public interface PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<PartiesAuthRedirectFragment.Dependencies> {
  override val dependencies: PartiesAuthRedirectFragment.Dependencies
}
