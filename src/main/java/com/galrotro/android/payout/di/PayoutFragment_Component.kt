/*
 * Defines the FeatureScope subcomponent for the payout screen. Anvil merges into it the listed
 * networking and payout modules plus those contributed to FeatureScope, and it exposes the
 * PayoutFragment built from those bindings.
 */
package com.galrotro.android.payout.di

import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent

@com.galrotro.anvil.feature.FeatureScope
@MergeSubcomponent(com.galrotro.anvil.feature.FeatureScope::class,
    modules = [
        NetworkingBindingModule::class,
        NetworkingModule::class,
        PayoutBindingModule::class,
        PayoutModule::class,
        PayoutOolongRuntimeHelper_Module::class,
    ]
)
interface PayoutFragment_Component {
  val fragment: PayoutFragment
}
