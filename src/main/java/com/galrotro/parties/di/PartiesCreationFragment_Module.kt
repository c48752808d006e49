/*
 * Registers the creation fragment with the feature host by adding a FragmentFeatureProvider to a
 * set. The provider pairs two lambdas: one obtains the subcomponent from the host's component
 * provider, and the other pulls the fragment out of that subcomponent.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesCreationFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(FeatureHostScope::class)
public object PartiesCreationFragment_Module {
  /**
   * IntoSet together with the Named qualifier places this provider in the qualified set of
   * fragment providers, not in an unqualified set of the same type.
   */
  @IntoSet
  @Provides
  @FeatureHostScope
  @Named("FragmentProviderMapQualifier")
  public fun providePartiesCreationFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      FragmentFeatureProvider.create(
          provideFragment = { component: PartiesCreationFragment_Component ->
        component.fragment
      }, provideComponent = { provider: PartiesCreationFragment_ComponentProvider ->
    provider.providePartiesCreationFragment_Component()
  })
}
