/*
 * Lets Dagger produce TicketSaleApi on demand. get() pulls the Standard factory from its Provider
 * only when called, then delegates to a static helper that invokes the module and refuses a null
 * result.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.ticketsale.data.api.TicketSaleApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BulkTicketSaleModule_ProvidesTicketSaleApiFactory(
  private val module: BulkTicketSaleModule,
  private val factory: Provider<SgApiFactory.Standard>,
) : Factory<TicketSaleApi> {
  /**
   * Every call asks the provider again and builds a new API. Scoped reuse is handled outside this
   * factory.
   */
  public override fun `get`(): TicketSaleApi = providesTicketSaleApi(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: BulkTicketSaleModule,
      factory: Provider<SgApiFactory.Standard>,
    ): BulkTicketSaleModule_ProvidesTicketSaleApiFactory =
        BulkTicketSaleModule_ProvidesTicketSaleApiFactory(module, factory)

    // Can be called directly with an already resolved factory. A null from the module becomes a
    // NullPointerException carrying this message.
    @JvmStatic
    public fun providesTicketSaleApi(module: BulkTicketSaleModule, factory: SgApiFactory.Standard): TicketSaleApi
        =
        Preconditions.checkNotNull(module.providesTicketSaleApi(factory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
