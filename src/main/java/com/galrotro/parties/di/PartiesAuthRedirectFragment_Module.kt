package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesAuthRedirectFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * auto-generated
 * don't touch this file directly, but feel free to import this file into your own dagger graph
 */
@ContributesTo(FeatureHostScope::class)
@Module
public object PartiesAuthRedirectFragment_Module {
  /**
   * Added to a named set of fragment providers keyed by the fragment's class name. Two entries with the same
   * name would collide in any map built from this set.
   */
  @FeatureHostScope
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  @Provides
  public fun providePartiesAuthRedirectFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *>
      = FragmentFeatureProvider.create(
      PartiesAuthRedirectFragment_Component::fragment,
      PartiesAuthRedirectFragment_ComponentProvider::providePartiesAuthRedirectFragment_Component)
}
