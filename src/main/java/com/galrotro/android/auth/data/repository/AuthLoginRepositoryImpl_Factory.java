/*
 * Builds AuthLoginRepositoryImpl objects for Dagger from seven dependencies: the OAuth session
 * context repository, the auth controller, the restricted-API failure mapper, the Android ID
 * controller, a session UUID, the build version and the auth API. The constructor only stores the
 * seven providers, and nothing is resolved until get runs. Then get takes one value from each
 * provider and passes them to newInstance. newInstance calls the repository constructor, so it can
 * also be used by callers that already hold the seven values.
 */
package com.galrotro.android.auth.data.repository;

import com.galrotro.android.androidid.AndroidIdController;
import com.galrotro.android.auth.core.repository.OAuthSessionContextRepository;
import com.galrotro.android.auth.data.api.AuthApi;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.contract.AuthController;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;

import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

public final class AuthLoginRepositoryImpl_Factory implements Factory<AuthLoginRepositoryImpl> {
  private final Provider<OAuthSessionContextRepository> oAuthSessionContextRepositoryProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  private final Provider<AndroidIdController> androidIdControllerProvider;

  /**
   * Bound only by the UUID type, with no qualifier, so it receives whatever UUID binding the
   * component supplies.
   */
  private final Provider<UUID> sessionIdProvider;

  private final Provider<BuildVersion> buildVersionProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * The seven providers are stored without being called; the parameter order here must stay the
   * same as in create and newInstance, since both pass arguments by position.
   */
  public AuthLoginRepositoryImpl_Factory(
      Provider<OAuthSessionContextRepository> oAuthSessionContextRepositoryProvider,
      Provider<AuthController> authControllerProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider,
      Provider<AndroidIdController> androidIdControllerProvider,
      Provider<UUID> sessionIdProvider, Provider<BuildVersion> buildVersionProvider,
      Provider<AuthApi> authApiProvider) {
    this.oAuthSessionContextRepositoryProvider = oAuthSessionContextRepositoryProvider;
    this.authControllerProvider = authControllerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.androidIdControllerProvider = androidIdControllerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthLoginRepositoryImpl get() {
    // The providers are called in constructor order each time get runs, so whether two
    // repositories share a session id or controller depends on each provider's scope.
    return newInstance(oAuthSessionContextRepositoryProvider.get(), authControllerProvider.get(), errorMapperProvider.get(), androidIdControllerProvider.get(), sessionIdProvider.get(), buildVersionProvider.get(), authApiProvider.get());
  }

  public static AuthLoginRepositoryImpl_Factory create(
      Provider<OAuthSessionContextRepository> oAuthSessionContextRepositoryProvider,
      Provider<AuthController> authControllerProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider,
      Provider<AndroidIdController> androidIdControllerProvider,
      Provider<UUID> sessionIdProvider, Provider<BuildVersion> buildVersionProvider,
      Provider<AuthApi> authApiProvider) {
    // create is a plain constructor call, so each call returns a new factory around the same
    // providers.
    return new AuthLoginRepositoryImpl_Factory(oAuthSessionContextRepositoryProvider, authControllerProvider, errorMapperProvider, androidIdControllerProvider, sessionIdProvider, buildVersionProvider, authApiProvider);
  }

  public static AuthLoginRepositoryImpl newInstance(
      OAuthSessionContextRepository oAuthSessionContextRepository, AuthController authController,
      GalroTroRestrictedApiFailureMapper errorMapper, AndroidIdController androidIdController,
      UUID sessionId, BuildVersion buildVersion, AuthApi authApi) {
    // Arguments go to AuthLoginRepositoryImpl by position; swapping the two controllers or any
    // other pair of parameters would break the build only where the types differ.
    return new AuthLoginRepositoryImpl(oAuthSessionContextRepository, authController, errorMapper, androidIdController, sessionId, buildVersion, authApi);
  }
}
