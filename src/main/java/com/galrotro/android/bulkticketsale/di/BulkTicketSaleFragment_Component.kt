/*
 * Declares the FeatureScope subcomponent from which the fragment is obtained. Anvil merges into it
 * the networking modules, the runtime helper module, the feature module and the repository binding
 * module.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class, modules = [NetworkingBindingModule::class, NetworkingModule::class, BulkTicketSaleOolongRuntimeHelper_Module::class, BulkTicketSaleModule::class, BulkTicketSaleBindingModule::class])
interface BulkTicketSaleFragment_Component {
    val fragment: BulkTicketSaleFragment
}
