/*
 * Singleton Dagger factory for the fragment provider entry. The module method takes no arguments,
 * so create() returns this object itself, and get() calls the static method. That method forwards
 * to PartiesOverviewFragment_Module and throws if the result is null.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  /**
   * Each call builds a new anonymous provider; nothing is cached here.
   */
  public override fun `get`(): FragmentFeatureProvider<*, *, *> =
      providePartiesOverviewFragmentFragmentProvider()

    @JvmStatic
    public fun create():
        PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory =
        this

    @JvmStatic
    public fun providePartiesOverviewFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
        Preconditions.checkNotNull(PartiesOverviewFragment_Module.providePartiesOverviewFragmentFragmentProvider(),
          "Cannot return null from a non-@Nullable @Provides method")
}
