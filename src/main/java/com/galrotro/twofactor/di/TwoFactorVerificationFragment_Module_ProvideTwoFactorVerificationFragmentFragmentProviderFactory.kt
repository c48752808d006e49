/*
 * Supplies the fragment feature provider on demand through the Factory interface. get delegates to
 * the static provide method, which calls the module object's function and rejects a null result.
 * Being a stateless singleton object, this class runs the module function again on each get call.
 */
package com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TwoFactorVerificationFragment_Module_ProvideTwoFactorVerificationFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  override fun get(): FragmentFeatureProvider<*, *, *> =
      provideTwoFactorVerificationFragmentFragmentProvider()

  /**
   * create returns the same singleton object every time.
   */
  @JvmStatic
  public fun create(): TwoFactorVerificationFragment_Module_ProvideTwoFactorVerificationFragmentFragmentProviderFactory
      = TwoFactorVerificationFragment_Module_ProvideTwoFactorVerificationFragmentFragmentProviderFactory

  /**
   * checkNotNull throws a NullPointerException carrying the message if the module function returns
   * null.
   */
  @JvmStatic
  public fun provideTwoFactorVerificationFragmentFragmentProvider():
      FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(TwoFactorVerificationFragment_Module.provideTwoFactorVerificationFragmentFragmentProvider(),
          "Cannot return null from a non-@Nullable @Provides method")
}
