/*
 * Declares the graph interface for AuthFragment. It provides a runtime helper typed on
 * AuthMessage, AuthModel, AuthProps and AuthFragment.AuthSavedInstance, built from an
 * AuthPresentation, and accessors for the fragment and its Dependencies.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.presentation.AuthMessage
import com.galrotro.android.auth.presentation.AuthModel
import com.galrotro.android.auth.presentation.AuthPresentation
import com.galrotro.android.auth.presentation.AuthProps
import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper

@Arch2FragmentDagger
public interface AuthFragmentDagger {

  /**
   * Takes the AuthPresentation as its only input and returns the helper whose type parameters tie
   * message, model, props and saved-state types together.
   */
  @Arch2OolongRuntimeHelper
  public fun provideRuntimeHelper(
    presentation: AuthPresentation
  ): OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance>

  public fun getFragment(): AuthFragment

  /**
   * Returns the Dependencies declared by AuthFragment for its own use.
   */
  public fun getFragmentDependencies(): AuthFragment.Dependencies
}
