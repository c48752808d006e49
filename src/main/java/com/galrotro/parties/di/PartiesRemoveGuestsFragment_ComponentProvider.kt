/*
 * Lets the FeatureHostScope component hand out the remove-guests fragment subcomponent;
 * FragmentFeatureProvider uses this as its component accessor.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface PartiesRemoveGuestsFragment_ComponentProvider {
  public fun providePartiesRemoveGuestsFragment_Component(): PartiesRemoveGuestsFragment_Component
}
