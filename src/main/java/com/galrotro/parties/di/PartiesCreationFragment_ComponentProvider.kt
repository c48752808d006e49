/*
 * Lets the feature host's component create the creation fragment's subcomponent.
 * PartiesCreationFragment_Module calls it through its provideComponent lambda.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface PartiesCreationFragment_ComponentProvider {
  public fun providePartiesCreationFragment_Component(): PartiesCreationFragment_Component
}
