/*
 * Declares through the Arch2 annotations what the ticket-sale fragment needs from its graph: the
 * fragment itself, its Dependencies, and a runtime helper built from TicketSalePresentation.
 */
package com.galrotro.ticketsale.di

import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSalePresentation
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.view.TicketSaleFragment
import com.galrotro.ticketsale.view.TicketSaleSavedState

@Arch2FragmentDagger
interface TicketSaleFragmentDagger {

  val fragment: TicketSaleFragment

  /**
   * Uses the same four type arguments (message, model, props, saved state) as the binding in
   * TicketSaleOolongRuntimeHelper_Module.
   */
  @Arch2OolongRuntimeHelper
  fun provideRuntimeHelper(presentation: TicketSalePresentation): OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>

  val fragmentDependencies: TicketSaleFragment.Dependencies
}
