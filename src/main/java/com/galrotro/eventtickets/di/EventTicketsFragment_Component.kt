/*
 * Declares the feature-scoped subcomponent that builds EventTicketsFragment. Anvil merges
 * FeatureScope contributions and the listed event-tickets, networking and rally modules into it,
 * and getFragment() returns the injected fragment.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.rally.di.RallyBindingModule
import com.galrotro.rally.di.RallyModule
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class, modules = [
    EventTicketsModule::class,
    EventTicketsBindingModule::class,
    EventTicketsOolongRuntimeHelper_Module::class,
    NetworkingBindingModule::class,
    NetworkingModule::class,
    RallyBindingModule::class,
    RallyModule::class,
])
public interface EventTicketsFragment_Component {
  public fun getFragment(): EventTicketsFragment
}
