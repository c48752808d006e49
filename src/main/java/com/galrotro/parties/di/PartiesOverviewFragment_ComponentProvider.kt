/*
 * Exposes the fragment subcomponent from the FeatureHostScope graph; the provider in
 * PartiesOverviewFragment_Module calls this to create it.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = FeatureHostScope::class)
public interface PartiesOverviewFragment_ComponentProvider {
  public fun providePartiesOverviewFragment_Component(): PartiesOverviewFragment_Component
}
