/*
 * Builds the auth-redirect fragment's feature provider from a single stateless object. get and the
 * static provider method both call the module's provides method and reject a null result. Because
 * the object holds no state, one instance serves every request and create returns this.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object PartiesAuthRedirectFragment_Module_ProvidePartiesAuthRedirectFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  override fun get(): FragmentFeatureProvider<*, *, *> = providePartiesAuthRedirectFragmentFragmentProvider()

  @JvmStatic
  public fun create(): PartiesAuthRedirectFragment_Module_ProvidePartiesAuthRedirectFragmentFragmentProviderFactory =
      this

  @JvmStatic
  public fun providePartiesAuthRedirectFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      Preconditions.checkNotNull(PartiesAuthRedirectFragment_Module.providePartiesAuthRedirectFragmentFragmentProvider(),
          "Cannot return null from a non-@Nullable @Provides method")
}
