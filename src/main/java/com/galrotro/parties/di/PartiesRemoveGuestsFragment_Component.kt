/*
 * Feature-scoped Anvil subcomponent for the remove-guests fragment that exposes the fragment. It
 * merges bindings contributed to FeatureScope with an explicit list of networking, parties and
 * auth modules.
 */
package com.galrotro.parties.di

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The listed modules are included in addition to anything contributed to FeatureScope, so bindings
 * for the other parties screens and for auth are available here too.
 */
@MergeSubcomponent(FeatureScope::class, modules = [NetworkingBindingModule::class, NetworkingModule::class,
    PartiesCreationOolongRuntimeHelper_Module::class, PartiesModule::class, PartiesBindingModule::class,
    PartiesRemoveGuestsOolongRuntimeHelper_Module::class, PartiesOverviewOolongRuntimeHelper_Module::class,
    PartiesShareOolongRuntimeHelper_Module::class, PartiesAuthOolongRuntimeHelper_Module::class,
    AuthFeatureBindingModule::class, AuthOolongRuntimeHelper_Module::class])
@FeatureScope
public interface PartiesRemoveGuestsFragment_Component {
  public val fragment: PartiesRemoveGuestsFragment
}
