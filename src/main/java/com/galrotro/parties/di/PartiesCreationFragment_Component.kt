package com.galrotro.parties.di

import anvil.module.com.galrotro.parties.di.PartiesCreationFragment_ComponentAnvilModule
import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesCreationFragment
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

/**
 * Anvil merges every module contributed to FeatureScope into this subcomponent on top of the
 * modules listed explicitly.
 */
@MergeSubcomponent(
  scope = FeatureScope::class,
)
@FeatureScope
@Subcomponent(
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
    PartiesCreationFragment_ComponentAnvilModule::class,
  ],
)
/**
 * Its only exposed binding is the fragment, which the feature provider uses to obtain it.
 */
public interface PartiesCreationFragment_Component {
  public val fragment: PartiesCreationFragment
}
