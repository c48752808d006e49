/*
 * Registers the remove-guests fragment in the host's set of fragment providers.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(FeatureHostScope::class)
public object PartiesRemoveGuestsFragment_Module {
  /**
   * Adds one entry per host component to the set qualified by FragmentProviderMapQualifier. create
   * receives two references: one that gets the fragment from the subcomponent, and one that gets
   * the subcomponent from the host-side provider interface.
   */
  @Provides
  @IntoSet
  @Named(value = "FragmentProviderMapQualifier")
  @FeatureHostScope
  public fun providePartiesRemoveGuestsFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *>
      = FragmentFeatureProvider.create(
          PartiesRemoveGuestsFragment_Component::fragment,
          PartiesRemoveGuestsFragment_ComponentProvider::providePartiesRemoveGuestsFragment_Component
          )
}
