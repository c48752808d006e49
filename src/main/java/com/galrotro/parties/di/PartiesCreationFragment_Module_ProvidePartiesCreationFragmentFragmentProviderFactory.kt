/*
 * Supplies the parties-creation fragment's FragmentFeatureProvider to Dagger through one shared
 * object. Both get() and the static provider call PartiesCreationFragment_Module and throw if it
 * returns null.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  public override fun `get`(): FragmentFeatureProvider<*, *, *> =
      providePartiesCreationFragmentFragmentProvider()

  /**
   * create() always returns this same object, because the factory takes no inputs and keeps no
   * state.
   */
  @JvmStatic
  public fun create():
      PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory = this

  @JvmStatic
  public fun providePartiesCreationFragmentFragmentProvider():
      FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(PartiesCreationFragment_Module.providePartiesCreationFragmentFragmentProvider(),
      "Cannot return null from a non-@Nullable @Provides method")
}
