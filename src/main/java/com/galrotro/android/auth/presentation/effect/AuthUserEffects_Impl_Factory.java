/*
 * Supplies AuthUserEffects.Impl instances for dependency injection. The observe-auth-user logic
 * provider is stored at construction, read once per get call, and handed to newInstance, which
 * runs the Impl constructor; create is a static shorthand for the constructor.
 */
package com.galrotro.android.auth.presentation.effect;

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUserEffects_Impl_Factory implements Factory<AuthUserEffects.Impl> {
  private final Provider<ObserveAuthUserLogic> observeAuthUserProvider;

  public AuthUserEffects_Impl_Factory(Provider<ObserveAuthUserLogic> observeAuthUserProvider) {
    this.observeAuthUserProvider = observeAuthUserProvider;
  }

  @Override
  public AuthUserEffects.Impl get() {
    return newInstance(observeAuthUserProvider.get());
  }

  public static AuthUserEffects_Impl_Factory create(
      Provider<ObserveAuthUserLogic> observeAuthUserProvider) {
    return new AuthUserEffects_Impl_Factory(observeAuthUserProvider);
  }

  public static AuthUserEffects.Impl newInstance(ObserveAuthUserLogic observeAuthUser) {
    return new AuthUserEffects.Impl(observeAuthUser);
  }
}
