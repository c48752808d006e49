/*
 * Stateless singleton Dagger Factory for the event-tickets FragmentFeatureProvider. get() routes
 * to the static method, which calls EventTicketsFragment_Module and throws a NullPointerException
 * if the result is null.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  public override fun `get`(): FragmentFeatureProvider<*, *, *> = provideEventTicketsFragmentFragmentProvider()

  /**
   * Returns the object itself, since the factory has no dependencies to hold.
   */
  @JvmStatic
  public fun create(): EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory
      = this

  @JvmStatic
  public fun provideEventTicketsFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(EventTicketsFragment_Module.provideEventTicketsFragmentFragmentProvider(),
      "Cannot return null from a non-@Nullable @Provides method")
}
