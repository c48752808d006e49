/*
 * Stateless Dagger factory for the fragment-provider set entry. Because it is an object with no
 * inputs, create returns the single instance, and get delegates to the module.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory
    : Factory<FragmentFeatureProvider<*, *, *>> {
  public override fun `get`(): FragmentFeatureProvider<*, *, *> =
      providePartiesRemoveGuestsFragmentFragmentProvider()

  @JvmStatic
  public fun
      create(): PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory
      = this

  // Wraps the module call in checkNotNull, which throws NullPointerException with this message if
  // the module returns null.
  @JvmStatic
  public fun providePartiesRemoveGuestsFragmentFragmentProvider(): FragmentFeatureProvider<*, *,
      *> =
      Preconditions.checkNotNull(PartiesRemoveGuestsFragment_Module.providePartiesRemoveGuestsFragmentFragmentProvider(),
          "Cannot return null from a non-@Nullable @Provides method")
}
