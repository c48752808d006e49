/*
 * Exposes the fragment's FeatureScope subcomponent from the FeatureHostScope component, so the
 * fragment provider can create it.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
interface TicketSaleFragment_ComponentProvider {
  fun provideTicketSaleFragment_Component(): TicketSaleFragment_Component
}
