package com.galrotro.android.payout.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [PayoutFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * the host hands it out through [PayoutFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
public interface PayoutFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<com.galrotro.android.payout.view.PayoutFragment.Dependencies> {
  override val dependencies: com.galrotro.android.payout.view.PayoutFragment.Dependencies
}
