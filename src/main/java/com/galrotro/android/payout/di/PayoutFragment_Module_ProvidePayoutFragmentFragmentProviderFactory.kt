/*
 * Dagger factory for the payout fragment provider entry. As a singleton object it needs no inputs,
 * so create() returns itself and get() delegates to the static provide method.
 */
package com.galrotro.android.payout.di

import com.galrotro.anvil.feature.FragmentFeatureProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

public object PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory : Factory<FragmentFeatureProvider<*, *, *>> {
  override fun get(): FragmentFeatureProvider<*, *, *> = providePayoutFragmentFragmentProvider()

  @JvmStatic
  public fun create(): PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory = this

  /**
   * Calls PayoutFragment_Module and throws NullPointerException with this message if the result is
   * null.
   */
  @JvmStatic
  public fun providePayoutFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(PayoutFragment_Module.providePayoutFragmentFragmentProvider(),
      "Cannot return null from a non-@Nullable @Provides method")
}
