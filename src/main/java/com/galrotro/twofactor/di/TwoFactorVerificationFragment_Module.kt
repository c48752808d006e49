/*
 * Adds a fragment feature provider to a set qualified by name in the feature host scope. The
 * provider is built from a reference to the component's fragment accessor and the component
 * provider function.
 */
package com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@ContributesTo(
  scope = FeatureHostScope::class
)
@Module
object TwoFactorVerificationFragment_Module {
  @FeatureHostScope
  @Provides
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  public fun provideTwoFactorVerificationFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      run {
    // The function references are passed, not called, so no component or fragment is created while
    // the provider is built.
    FragmentFeatureProvider.Companion.create(
      provideFragment = TwoFactorVerificationFragment_Component::fragment,
      provideComponent = TwoFactorVerificationFragment_ComponentProvider::provideTwoFactorVerificationFragment_Component
    )
  }
}
