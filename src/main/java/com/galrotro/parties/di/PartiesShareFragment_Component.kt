/*
 * Defines the feature-scoped subcomponent for the share fragment, whose only exposed object is the
 * fragment. Its modules add networking, auth and the parties bindings, including other parties
 * screens' runtime helpers. Feature-scoped bindings therefore get one instance per share
 * component.
 */
package com.galrotro.parties.di

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesShareFragment
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class, modules = [NetworkingBindingModule::class, NetworkingModule::class,
    PartiesCreationOolongRuntimeHelper_Module::class, PartiesModule::class, PartiesBindingModule::class,
    PartiesRemoveGuestsOolongRuntimeHelper_Module::class, PartiesOverviewOolongRuntimeHelper_Module::class,
    PartiesShareOolongRuntimeHelper_Module::class, PartiesAuthOolongRuntimeHelper_Module::class,
    AuthFeatureBindingModule::class, AuthOolongRuntimeHelper_Module::class])
public interface PartiesShareFragment_Component {
  public val fragment: PartiesShareFragment
}
