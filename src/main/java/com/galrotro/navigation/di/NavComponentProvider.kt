/*
 * Lets the feature host scope create the nav host subcomponent on demand.
 */
package com.galrotro.navigation.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Provide a [NavComponent].
 */
@ContributesTo(FeatureHostScope::class)
public fun interface NavComponentProvider {
  /**
   * Called from the provideComponent lambda in NavigationHostModule.
   */
  public fun provideNavHostComponent(): NavComponent
}
