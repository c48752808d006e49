/*
 * Stateless Dagger Factory singleton for the fragment's FragmentFeatureProvider. create() returns
 * the object itself, and get() delegates to the static helper, which calls
 * TicketSaleFragment_Module and rejects a null result.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  /**
   * Builds a new FragmentFeatureProvider on every call; nothing is cached here.
   */
  public override fun `get`(): FragmentFeatureProvider<*, *, *> {
    return provideTicketSaleFragmentFragmentProvider()
  }

  @JvmStatic
  public fun create(): TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory =
      this

  @JvmStatic
  public fun provideTicketSaleFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> {
    return Preconditions.checkNotNull(TicketSaleFragment_Module.provideTicketSaleFragmentFragmentProvider(),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
