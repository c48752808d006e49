/*
 * Object-based Dagger factory for the fragment provider entry. Because the module method needs no
 * inputs, the factory holds no state and create() returns the object itself. Both get() and the
 * static method pass the module's result through a null check.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  public override fun `get`(): FragmentFeatureProvider<*, *, *> = provideBulkEventSelectionFragmentFragmentProvider()

  @JvmStatic
  public fun create():
      BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory = this

  @JvmStatic
  public fun provideBulkEventSelectionFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(BulkEventSelectionFragment_Module.provideBulkEventSelectionFragmentFragmentProvider(),
          "Cannot return null from a non-@Nullable @Provides method")
}
