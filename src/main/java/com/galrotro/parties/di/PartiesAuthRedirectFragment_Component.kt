/*
 * Declares the feature-scoped subcomponent that owns the auth redirect fragment. Anvil merges the
 * listed modules, plus any module contributed to FeatureScope, into it. Bindings scoped to
 * FeatureScope, such as the auth runtime helper, exist once per instance of this subcomponent.
 */
package com.galrotro.parties.di

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.parties.view.PartiesAuthRedirectFragment
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * auto-generated
 * don't touch this interface directly, add `@Arch2FragmentDagger` to [[PartiesAuthRedirectFragmentDagger]] to have it created for you
 */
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
public interface PartiesAuthRedirectFragment_Component {
  /**
   * Reading this property yields the fragment from this graph; FragmentFeatureProvider.create in
   * the host module refers to it.
   */
  public val fragment: PartiesAuthRedirectFragment
}
