package com.galrotro.ticketsale.di

import anvil.module.com.galrotro.ticketsale.di.TicketSaleFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

/**
 * The module list names the ticket sale and networking modules; Anvil merges further FeatureScope
 * contributions on top of it.
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class)
@Subcomponent(
  modules = arrayOf(
    TicketSaleBindingModule::class,
    TicketSaleOolongRuntimeHelper_Module::class,
    TicketSaleModule::class,
    NetworkingBindingModule::class,
    NetworkingModule::class,
    TicketSaleFragment_ComponentAnvilModule::class,
  ),
)
interface TicketSaleFragment_Component {
  /**
   * The fragment is obtained from here after the component is built, so its injected members come
   * from this graph.
   */
  public val fragment: TicketSaleFragment
}
