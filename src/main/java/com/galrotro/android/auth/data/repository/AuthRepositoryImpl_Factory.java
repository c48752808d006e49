/*
 * Builds AuthRepositoryImpl objects for Dagger: get takes an AuthController from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.galrotro.android.auth.data.repository;

import com.galrotro.android.contract.AuthController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthController> authControllerProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The provider is asked on every get; whether repositories share one controller depends on
    // that provider's scope.
    return newInstance(authControllerProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthController> authControllerProvider) {
    return new AuthRepositoryImpl_Factory(authControllerProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthController authController) {
    return new AuthRepositoryImpl(authController);
  }
}
