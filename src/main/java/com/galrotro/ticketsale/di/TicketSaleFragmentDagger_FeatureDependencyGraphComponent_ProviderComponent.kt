/*
 * Lets the FeatureHostScope component hand out the fragment's dependency-graph component; the
 * provider module casts to this interface to reach it.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
interface TicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  fun provideTicketSaleFragmentDagger_FeatureDependencyGraphComponent():
      TicketSaleFragmentDagger_FeatureDependencyGraphComponent
}
