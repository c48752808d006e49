/*
 * Declares the auth fragment's FeatureScope subcomponent. Anvil merges every FeatureScope
 * contribution into it, plus the networking, auth-binding and runtime-helper modules listed.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class, modules = [NetworkingBindingModule::class, NetworkingModule::class, AuthFeatureBindingModule::class,
    AuthOolongRuntimeHelper_Module::class])
public interface AuthFragment_Component {
  /**
   * The graph supplies the AuthFragment here, and the provideFragment lambda in
   * AuthFragment_Module reads it from this property.
   */
  public val `fragment`: AuthFragment
}
