/*
 * Contributes to the host-scoped component a getter that creates the event-tickets feature
 * subcomponent.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface EventTicketsFragment_ComponentProvider {
  public fun provideEventTicketsFragment_Component(): EventTicketsFragment_Component
}
