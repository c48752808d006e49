/*
 * Binds the TicketSaleRepository interface to TicketSaleRepositoryImpl in components merged for
 * FeatureScope, so each such component shares one cached implementation instance.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.ticketsale.core.repository.TicketSaleRepository
import com.galrotro.ticketsale.data.repository.TicketSaleRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
internal abstract class TicketSaleBindingModule {

  @FeatureScope
  @Binds
  abstract fun bindTicketSaleRepository(repository: TicketSaleRepositoryImpl): TicketSaleRepository
}
