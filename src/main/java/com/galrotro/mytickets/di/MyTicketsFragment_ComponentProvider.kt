/*
 * Lets FeatureHostScope code create the My Tickets subcomponent, with a new instance on each call.
 */
package com.galrotro.mytickets.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = FeatureHostScope::class)
public interface MyTicketsFragment_ComponentProvider {
  public fun provideMyTicketsFragment_Component(): MyTicketsFragment_Component
}
