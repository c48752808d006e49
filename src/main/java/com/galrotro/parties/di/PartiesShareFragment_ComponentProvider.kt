/*
 * Lets the feature host scope's components hand out the share fragment's subcomponent on request.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = FeatureHostScope::class)
public interface PartiesShareFragment_ComponentProvider {
  public fun providePartiesShareFragment_Component(): PartiesShareFragment_Component
}
