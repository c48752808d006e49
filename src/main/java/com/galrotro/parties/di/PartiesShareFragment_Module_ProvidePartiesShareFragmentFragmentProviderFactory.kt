/*
 * Serves the share fragment's provider entry to Dagger through a single factory object, and create
 * returns that same object. Each get asks the module for a new entry, and any caching comes from
 * the host scope.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  public override fun `get`(): FragmentFeatureProvider<*, *, *> =
      providePartiesShareFragmentFragmentProvider()

  @JvmStatic
  public fun create(): PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory
      = this

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  @JvmStatic
  public fun providePartiesShareFragmentFragmentProvider():
      FragmentFeatureProvider<*, *, *> = Preconditions.checkNotNull(PartiesShareFragment_Module.providePartiesShareFragmentFragmentProvider(),
      "Cannot return null from a non-@Nullable @Provides method")
}
