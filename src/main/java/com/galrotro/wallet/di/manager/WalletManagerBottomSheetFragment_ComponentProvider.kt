package com.galrotro.wallet.di.manager

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Exposes the fragment's subcomponent from the feature host graph.
 */
@ContributesTo(FeatureHostScope::class)
interface WalletManagerBottomSheetFragment_ComponentProvider {
  /**
   * Each call may create a new subcomponent, so FeatureScope instances are not shared between
   * calls.
   */
  fun provideWalletManagerBottomSheetFragment_Component(): WalletManagerBottomSheetFragment_Component
}
