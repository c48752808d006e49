/*
 * Adds a single nav host entry to the host's set qualified by "FragmentProviderMapQualifier". The
 * entry pairs two lambdas: one turns a NavComponentProvider into a NavComponent, and the other
 * reads navHostFragment from that component.
 */
package com.galrotro.navigation.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.navigation.view.GalroTroNavHostFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(FeatureHostScope::class)
public class NavigationHostModule {
  /**
   * Joins the named FragmentProvider set, so the host can build GalroTroNavHostFragment by going
   * provider, then component, then fragment.
   */
  @Provides
  @FeatureHostScope
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  public fun provideNavHostFragmentProvider(): FragmentFeatureProvider<*, *, *> = FragmentFeatureProvider.create<GalroTroNavHostFragment, NavComponent, NavComponentProvider>(
    provideFragment = { component: NavComponent -> component.navHostFragment },
    provideComponent = { provider: NavComponentProvider -> provider.provideNavHostComponent() },
  )
}
