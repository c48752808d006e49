/*
 * Defines the FeatureScope subcomponent that builds the fragment. It merges the networking,
 * runtime-helper and wallet modules with everything contributed to FeatureScope.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.wallet.di.common.WalletBindingModule
import com.galrotro.wallet.di.common.WalletModule
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class,
  modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    WalletManagerOolongRuntimeHelper_Module::class,
    WalletModule::class,
    WalletBindingModule::class,
  ],
)
interface WalletManagerBottomSheetFragment_Component {

  /**
   * The fragment provider reads the fragment from this property, so its dependencies are resolved
   * from this component's bindings.
   */
  val fragment: WalletManagerBottomSheetFragment
}
