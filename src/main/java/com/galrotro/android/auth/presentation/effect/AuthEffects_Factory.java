/*
 * Builds AuthEffects objects for dependency injection by pulling the four constructor arguments
 * from Providers when an object is requested. The constructor and create only store the providers,
 * so nothing is resolved until get runs. get then reads each provider once, in constructor order,
 * and passes the values to newInstance, which calls the AuthEffects constructor directly. Callers
 * that already hold the four values can call newInstance themselves and skip the providers.
 */
package com.galrotro.android.auth.presentation.effect;

import com.galrotro.android.auth.core.repository.AuthLoginRepository;
import com.galrotro.android.auth.presentation.AuthFeatureSwitch;
import com.galrotro.contract.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthEffects_Factory implements Factory<AuthEffects> {
  private final Provider<AuthLoginRepository> authLoginRepositoryProvider;

  private final Provider<AuthEffects.OAuthEffectProvider> oAuthEffectsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthFeatureSwitch> authFeatureSwitchProvider;

  public AuthEffects_Factory(Provider<AuthLoginRepository> authLoginRepositoryProvider,
      Provider<AuthEffects.OAuthEffectProvider> oAuthEffectsProvider, Provider<Navigator> navigatorProvider,
      Provider<AuthFeatureSwitch> authFeatureSwitchProvider) {
    this.authLoginRepositoryProvider = authLoginRepositoryProvider;
    this.oAuthEffectsProvider = oAuthEffectsProvider;
    this.navigatorProvider = navigatorProvider;
    this.authFeatureSwitchProvider = authFeatureSwitchProvider;
  }

  @Override
  public AuthEffects get() {
    // Each call reads every provider again, so whether two AuthEffects share a repository,
    // navigator or switch depends on how those providers are scoped, not on this factory.
    return newInstance(authLoginRepositoryProvider.get(), oAuthEffectsProvider.get(), navigatorProvider.get(), authFeatureSwitchProvider.get());
  }

  public static AuthEffects_Factory create(
      Provider<AuthLoginRepository> authLoginRepositoryProvider,
      Provider<AuthEffects.OAuthEffectProvider> oAuthEffectsProvider, Provider<Navigator> navigatorProvider,
      Provider<AuthFeatureSwitch> authFeatureSwitchProvider) {
    return new AuthEffects_Factory(authLoginRepositoryProvider, oAuthEffectsProvider, navigatorProvider, authFeatureSwitchProvider);
  }

  public static AuthEffects newInstance(AuthLoginRepository authLoginRepository,
      AuthEffects.OAuthEffectProvider oAuthEffects, Navigator navigator, AuthFeatureSwitch authFeatureSwitch) {
    return new AuthEffects(authLoginRepository, oAuthEffects, navigator, authFeatureSwitch);
  }
}
