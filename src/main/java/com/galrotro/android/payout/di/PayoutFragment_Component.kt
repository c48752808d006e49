package com.galrotro.android.payout.di

import anvil.module.com.galrotro.android.payout.di.PayoutFragment_ComponentAnvilModule

import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Anvil merges every module contributed to FeatureScope into this subcomponent in addition to the
 * modules listed below.
 */
@MergeSubcomponent(
    scope = com.galrotro.anvil.feature.FeatureScope::class
)
/**
 * Bindings scoped to FeatureScope live exactly as long as one instance of this subcomponent.
 */
@com.galrotro.anvil.feature.FeatureScope
@Subcomponent(
    modules = [
        NetworkingBindingModule::class,
        NetworkingModule::class,
        PayoutBindingModule::class,
        PayoutModule::class,
        PayoutOolongRuntimeHelper_Module::class,
        PayoutFragment_ComponentAnvilModule::class,
    ]
)
interface PayoutFragment_Component {
  val fragment: PayoutFragment
}
