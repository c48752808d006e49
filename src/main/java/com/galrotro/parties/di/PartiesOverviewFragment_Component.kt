/*
 * Defines the feature-scoped subcomponent that builds PartiesOverviewFragment. It merges the
 * listed networking, parties and auth modules with any module contributed to FeatureScope, such as
 * PartiesOverviewOolongRuntimeHelper_Module. As a result, FeatureScope bindings live as long as
 * one instance of this component.
 */
package com.galrotro.parties.di

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesOverviewFragment
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class, modules = [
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
  ])
public interface PartiesOverviewFragment_Component {
  /**
   * This is the only entry point; the lambda in PartiesOverviewFragment_Module calls it to get the
   * fragment.
   */
  public fun getFragment(): PartiesOverviewFragment
}
