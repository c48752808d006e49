/*
 * Exposes the module's fragment-provider binding as a Dagger Factory. The factory is a stateless
 * singleton, so create returns that same object, and each get makes a new provider object through
 * the module.
 */
package com.galrotro.mytickets.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  public override fun `get`(): FragmentFeatureProvider<*, *, *> {
    return provideMyTicketsFragmentFragmentProvider()
  }

  @JvmStatic
  public fun create(): MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory = this

  @JvmStatic
  public fun provideMyTicketsFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> {
    // checkNotNull turns a null from the module into an exception carrying this message.
    val instance = Preconditions.checkNotNull(MyTicketsFragment_Module.provideMyTicketsFragmentFragmentProvider(),
        "Cannot return null from a non-@Nullable @Provides method")
    return instance
  }
}
