package com.galrotro.mytickets.di

import anvil.module.com.galrotro.mytickets.di.MyTicketsFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.mytickets.view.MyTicketsFragment
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

/**
 * Installs the networking and My Tickets modules in FeatureScope, so scoped bindings such as the
 * repository live as long as this subcomponent.
 */
@FeatureScope
@Subcomponent(
    modules =
        [NetworkingBindingModule::class,
        NetworkingModule::class,
        MyTicketsBindingModule::class,
        MyTicketsOolongRuntimeHelper_Module::class,
        MyTicketsFragment_ComponentAnvilModule::class]
)
/**
 * Anvil also merges every module contributed to FeatureScope into this subcomponent.
 */
@MergeSubcomponent(scope = FeatureScope::class)
public interface MyTicketsFragment_Component {
  public val fragment: MyTicketsFragment
}
