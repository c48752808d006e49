package com.galrotro.wallet.di.manager

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [WalletBottomSheetFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * the host hands it out through [WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
public interface WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<WalletManagerBottomSheetFragment.Dependencies> {
  override val dependencies: WalletManagerBottomSheetFragment.Dependencies
}
