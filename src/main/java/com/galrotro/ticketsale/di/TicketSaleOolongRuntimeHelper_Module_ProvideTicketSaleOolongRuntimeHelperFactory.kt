/*
 * Supplies a ticket-sale OolongRuntimeHelper through Dagger's Factory interface. get() pulls a
 * TicketSalePresentation from its provider and hands it to the module's provide method, and the
 * result passes through a null check.
 */
package com.galrotro.ticketsale.di

import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.ticketsale.presentation.TicketSaleMessage
import com.galrotro.ticketsale.presentation.TicketSaleModel
import com.galrotro.ticketsale.presentation.TicketSalePresentation
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.view.TicketSaleSavedState

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory(
  private val presentation: Provider<TicketSalePresentation>
) : Factory<OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps,
    TicketSaleSavedState>> {
  /**
   * Asks the provider and the module again on every call, because this class keeps no cached
   * helper.
   */
  override fun `get`():
      OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>
      = provideTicketSaleOolongRuntimeHelper(presentation.get())

  public companion object {
    // Static entry point for building the factory from a presentation provider.
    @JvmStatic
    public fun create(presentation: Provider<TicketSalePresentation>):
        TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory =
        TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory(presentation)

    // Throws with the quoted message if the module returns null, so get() never returns null.
    @JvmStatic
    public fun provideTicketSaleOolongRuntimeHelper(presentation: TicketSalePresentation):
        OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps,
        TicketSaleSavedState> = Preconditions.checkNotNull(
        TicketSaleOolongRuntimeHelper_Module.provideTicketSaleOolongRuntimeHelper(presentation),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
