package com.galrotro.android.auth.di

import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [AuthFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * the host hands it out through [AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
public interface AuthFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<AuthFragment.Dependencies> {
  override val dependencies: AuthFragment.Dependencies
}
