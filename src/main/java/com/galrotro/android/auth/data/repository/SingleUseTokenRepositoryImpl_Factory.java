/*
 * Builds SingleUseTokenRepositoryImpl objects for Dagger from an auth controller, the auth API and
 * the restricted-API failure mapper. The constructor stores the three providers, get resolves them
 * in that order, and newInstance passes the values to the repository constructor.
 */
package com.galrotro.android.auth.data.repository;

import com.galrotro.android.auth.data.api.AuthApi;
import com.galrotro.android.contract.AuthController;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleUseTokenRepositoryImpl_Factory implements Factory<SingleUseTokenRepositoryImpl> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  /**
   * Parameter order here (controller, API, mapper) must match create, get and newInstance, which
   * all pass by position.
   */
  public SingleUseTokenRepositoryImpl_Factory(Provider<AuthController> authControllerProvider,
      Provider<AuthApi> authApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.authControllerProvider = authControllerProvider;
    this.authApiProvider = authApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SingleUseTokenRepositoryImpl get() {
    // All three providers are asked again on each get, so sharing of controller, API or mapper
    // between repositories depends on their scopes.
    return newInstance(authControllerProvider.get(), authApiProvider.get(), errorMapperProvider.get());
  }

  public static SingleUseTokenRepositoryImpl_Factory create(
      Provider<AuthController> authControllerProvider, Provider<AuthApi> authApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new SingleUseTokenRepositoryImpl_Factory(authControllerProvider, authApiProvider, errorMapperProvider);
  }

  public static SingleUseTokenRepositoryImpl newInstance(AuthController authController,
      AuthApi authApi, GalroTroRestrictedApiFailureMapper errorMapper) {
    // newInstance builds the repository directly when the caller already holds the three values,
    // skipping the providers.
    return new SingleUseTokenRepositoryImpl(authController, authApi, errorMapper);
  }
}
