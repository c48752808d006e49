/*
 * Adds an accessor to the feature host component so holders of that component can reach the
 * fragment's dependency graph component.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
interface WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  fun provideWalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent(): WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent
}
