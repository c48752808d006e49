/*
 * Provides the ticket-sale API once per FeatureScope component, built by the default factory
 * inside the essential API factory.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import com.galrotro.ticketsale.data.api.TicketSaleApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureScope::class)
class TicketSaleModule {

  @FeatureScope
  @Provides
  fun providesTicketSaleApi(factory: SgApiFactory.Essential): TicketSaleApi {
    // The cast requires the injected SgApiFactory.Essential to be a ConfiguredApiFactory; any
    // other implementation throws ClassCastException here.
    return (factory as ConfiguredApiFactory).defaultFactory.create(TicketSaleApi::class.java)
  }
}
