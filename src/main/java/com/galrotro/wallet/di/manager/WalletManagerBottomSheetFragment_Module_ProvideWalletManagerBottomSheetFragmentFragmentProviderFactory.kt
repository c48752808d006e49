/*
 * Supplies the wallet manager bottom sheet fragment's feature provider as a Dagger Factory with no
 * dependencies. The factory is a single object, and create returns that same object. get delegates
 * to the static provide method.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory : Factory<FragmentFeatureProvider<*, *, *>> {
  override public fun get(): FragmentFeatureProvider<*, *, *> =
      provideWalletManagerBottomSheetFragmentFragmentProvider()

  @JvmStatic
  public fun create(): WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory =
      this

  /**
   * Calls the module and passes its result to Preconditions.checkNotNull, which throws with this
   * message if the module returns null.
   */
  @JvmStatic
  public fun provideWalletManagerBottomSheetFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(
          WalletManagerBottomSheetFragment_Module.provideWalletManagerBottomSheetFragmentFragmentProvider(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
