/*
 * Dagger Factory for TicketSaleApi that holds the module instance and a Provider of the essential
 * API factory. get() resolves that Provider and calls the module through a static helper that
 * rejects a null result.
 */
package com.galrotro.ticketsale.di

import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.ticketsale.data.api.TicketSaleApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TicketSaleModule_ProvidesTicketSaleApiFactory(
  private val module: TicketSaleModule,
  private val factory: Provider<SgApiFactory.Essential>,
) : Factory<TicketSaleApi> {
  /**
   * No result is kept, so every call resolves the Provider and calls the module again.
   */
  public override fun `get`(): TicketSaleApi {
    return providesTicketSaleApi(module, factory.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(module: TicketSaleModule, factory: Provider<SgApiFactory.Essential>):
        TicketSaleModule_ProvidesTicketSaleApiFactory = TicketSaleModule_ProvidesTicketSaleApiFactory(module, factory)

    @JvmStatic
    public fun providesTicketSaleApi(module: TicketSaleModule, factory: SgApiFactory.Essential):
        TicketSaleApi = Preconditions.checkNotNull(module.providesTicketSaleApi(factory),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
