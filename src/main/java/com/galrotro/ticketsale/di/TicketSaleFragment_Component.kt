/*
 * Declares the ticket-sale fragment's FeatureScope subcomponent, merging the listed repository,
 * API, runtime-helper and networking modules with other FeatureScope contributions; its fragment
 * property yields the injected TicketSaleFragment.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class,
  modules = arrayOf(
    TicketSaleBindingModule::class,
    TicketSaleOolongRuntimeHelper_Module::class,
    TicketSaleModule::class,
    NetworkingBindingModule::class,
    NetworkingModule::class,
  ),
)
interface TicketSaleFragment_Component {
  public val fragment: TicketSaleFragment
}
