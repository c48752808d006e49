/*
 * Defines the FeatureScope subcomponent for the My Tickets fragment, merging Anvil contributions
 * to FeatureScope with the listed networking, binding and runtime helper modules. Each
 * subcomponent instance keeps one scoped repository.
 */
package com.galrotro.mytickets.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.mytickets.view.MyTicketsFragment
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class,
    modules =
        [NetworkingBindingModule::class,
        NetworkingModule::class,
        MyTicketsBindingModule::class,
        MyTicketsOolongRuntimeHelper_Module::class]
)
public interface MyTicketsFragment_Component {
  public val fragment: MyTicketsFragment
}
