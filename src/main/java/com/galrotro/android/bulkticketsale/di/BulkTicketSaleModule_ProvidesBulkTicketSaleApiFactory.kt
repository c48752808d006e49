/*
 * Lets Dagger produce BulkTicketSaleApi on demand. get() reads the Essential factory from its
 * Provider at call time and passes it, together with the module, to the static helper. That helper
 * calls the module method and rejects a null result.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
import com.galrotro.networking.di.constraint.SgApiFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory(
  private val module: BulkTicketSaleModule,
  private val factory: Provider<SgApiFactory.Essential>,
) : Factory<BulkTicketSaleApi> {
  /**
   * Each call resolves the provider again and runs the module method again. Keeping a single
   * instance for FeatureScope is not done in this class.
   */
  public override fun `get`(): BulkTicketSaleApi =
      providesBulkTicketSaleApi(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: BulkTicketSaleModule,
      factory: Provider<SgApiFactory.Essential>,
    ): BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory =
        BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory(module, factory)

    // Static entry point that needs no factory instance. It throws NullPointerException with this
    // message if the module returns null.
    @JvmStatic
    public fun providesBulkTicketSaleApi(module: BulkTicketSaleModule, factory: SgApiFactory.Essential):
        BulkTicketSaleApi =
        Preconditions.checkNotNull(module.providesBulkTicketSaleApi(factory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
