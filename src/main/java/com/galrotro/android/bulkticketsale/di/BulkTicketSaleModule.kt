/*
 * Builds the two API interfaces this feature calls, each from a different injected API factory
 * binding. Both are marked FeatureScope, so the owning component keeps one instance of each for
 * the scope's lifetime.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import com.galrotro.ticketsale.data.api.TicketSaleApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureScope::class)
public class BulkTicketSaleModule {

  @FeatureScope
  @Provides
  public fun providesBulkTicketSaleApi(
    factory: SgApiFactory.Essential
  ): BulkTicketSaleApi {
    // The cast assumes the Essential binding is a ConfiguredApiFactory; any other implementation
    // throws ClassCastException here. The API comes from its defaultFactory, not from the injected
    // interface itself.
    return (factory as ConfiguredApiFactory).defaultFactory.create(BulkTicketSaleApi::class.java)
  }

  @FeatureScope
  @Provides
  public fun providesTicketSaleApi(
    factory: SgApiFactory.Standard
  ): TicketSaleApi {
    // Makes the same cast as above, but on the Standard binding, so TicketSaleApi is built from a
    // different factory than BulkTicketSaleApi.
    return (factory as ConfiguredApiFactory).defaultFactory.create(TicketSaleApi::class.java)
  }
}
