/*
 * Makes BulkTicketSaleRepositoryImpl the object handed out wherever BulkTicketSaleRepository is
 * requested inside FeatureScope, through a Dagger binding that Anvil contributes to that scope.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository
import com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
abstract class BulkTicketSaleBindingModule {

  /**
   * With FeatureScope, one repository instance is kept and shared for the life of the scoped
   * component.
   */
  @FeatureScope
  @Binds
  abstract fun bindBulkTicketSaleRepository(
    repository: BulkTicketSaleRepositoryImpl
  ): BulkTicketSaleRepository
}
