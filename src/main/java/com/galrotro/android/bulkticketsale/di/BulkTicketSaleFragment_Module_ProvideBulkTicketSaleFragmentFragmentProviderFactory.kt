/*
 * Supplies a FragmentFeatureProvider to a Dagger graph by calling the module's static provider
 * function and rejecting a null result. Because that function takes no inputs, a single shared
 * object can serve as the factory.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  public override fun `get`(): FragmentFeatureProvider<*, *, *> =
      provideBulkTicketSaleFragmentFragmentProvider()

  /**
   * Returns the object itself, so every caller shares one factory that holds no state.
   */
  @JvmStatic
  public fun create():
      BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory = this

  @JvmStatic
  public fun provideBulkTicketSaleFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(BulkTicketSaleFragment_Module.provideBulkTicketSaleFragmentFragmentProvider(), "Cannot return null from a non-@Nullable @Provides method")
}
