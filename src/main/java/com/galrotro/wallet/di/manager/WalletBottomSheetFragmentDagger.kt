/*
 * Describes what the fragment's graph exposes: the fragment, its Dependencies, and a runtime
 * helper made from a WalletManagerPresentation.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.wallet.presentation.WalletManagerPresentation
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper

@Arch2FragmentDagger
interface WalletBottomSheetFragmentDagger {
  val fragment: WalletManagerBottomSheetFragment

  val fragmentDependencies: WalletManagerBottomSheetFragment.Dependencies

  /**
   * The helper can only be built where a WalletManagerPresentation can be supplied in the same
   * graph.
   */
  @Arch2OolongRuntimeHelper
  fun provideRuntimeHelper(presentation: WalletManagerPresentation): WalletManagerOolongRuntimeHelper
}
