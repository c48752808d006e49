/*
 * Defines the feature-scoped subcomponent that builds PartiesCreationFragment. Anvil merges every
 * FeatureScope contribution into it and also adds the listed networking, parties, auth and runtime
 * helper modules, so the fragment can inject bindings from all of them. Instances scoped to
 * FeatureScope live as long as this component.
 */
package com.galrotro.parties.di

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesCreationFragment
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class,
  modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    PartiesCreationOolongRuntimeHelper_Module::class,
    PartiesModule::class,
    PartiesBindingModule::class,
    PartiesRemoveGuestsOolongRuntimeHelper_Module::class,
    PartiesOverviewOolongRuntimeHelper_Module::class,
    PartiesShareOolongRuntimeHelper_Module::class,
    PartiesAuthOolongRuntimeHelper_Module::class,
    AuthFeatureBindingModule::class,
    AuthOolongRuntimeHelper_Module::class,
  ],
)
public interface PartiesCreationFragment_Component {
  public val fragment: PartiesCreationFragment
}
