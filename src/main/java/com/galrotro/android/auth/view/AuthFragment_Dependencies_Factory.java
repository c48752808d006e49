/*
 * Supplies AuthFragment.Dependencies for injection by wrapping a provider of a runtime helper
 * typed to the auth screen's message, model, props and saved-instance types. get reads the
 * provider once per call and passes the helper to newInstance, which constructs Dependencies;
 * create is a static shorthand for the constructor.
 */
package com.galrotro.android.auth.view;

import com.galrotro.android.auth.presentation.AuthMessage;
import com.galrotro.android.auth.presentation.AuthModel;
import com.galrotro.android.auth.presentation.AuthProps;
import com.galrotro.oolong.android.OolongRuntimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFragment_Dependencies_Factory implements Factory<AuthFragment.Dependencies> {
  private final Provider<OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance>> runtimeHelperProvider;

  public AuthFragment_Dependencies_Factory(
      Provider<OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance>> runtimeHelperProvider) {
    this.runtimeHelperProvider = runtimeHelperProvider;
  }

  @Override
  public AuthFragment.Dependencies get() {
    // The helper is resolved here, not at construction, so the provider is not touched until a
    // Dependencies object is actually requested.
    return newInstance(runtimeHelperProvider.get());
  }

  public static AuthFragment_Dependencies_Factory create(
      Provider<OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance>> runtimeHelperProvider) {
    return new AuthFragment_Dependencies_Factory(runtimeHelperProvider);
  }

  public static AuthFragment.Dependencies newInstance(
      OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance> runtimeHelper) {
    return new AuthFragment.Dependencies(runtimeHelper);
  }
}
