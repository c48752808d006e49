/*
 * Builds AuthPresentation objects for Dagger from an AuthEffects value and seven tracker effect
 * services. These cover the login splash being shown and selected, the login screen being shown,
 * login success and login error, and the register screen being shown and register success. The
 * constructor stores eight providers without calling them. get resolves all eight in a fixed order
 * and passes them to newInstance, which calls the AuthPresentation constructor with the same
 * positional order. Because every argument has a distinct type, a mismatch in order shows up as a
 * type error rather than a wrong wiring.
 */
package com.galrotro.android.auth.presentation;

import com.galrotro.android.auth.presentation.effect.AuthEffects;
import com.galrotro.java.tracker.OnUserLoginErrorActionEffectService;
import com.galrotro.java.tracker.OnUserLoginShowActionEffectService;
import com.galrotro.java.tracker.OnUserLoginSplashSelectActionEffectService;
import com.galrotro.java.tracker.OnUserLoginSplashShowActionEffectService;
import com.galrotro.java.tracker.OnUserLoginSuccessActionEffectService;
import com.galrotro.java.tracker.OnUserRegisterShowActionEffectService;
import com.galrotro.java.tracker.OnUserRegisterSuccessActionEffectService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresentation_Factory implements Factory<AuthPresentation> {
  /**
   * Supplies the effects object that AuthPresentation receives as its first constructor argument.
   */
  private final Provider<AuthEffects> effectsProvider;

  /**
   * The seven tracker providers below each hold one event service type, so each maps to exactly
   * one constructor parameter.
   */
  private final Provider<OnUserLoginSplashShowActionEffectService> onUserLoginSplashShowActionEffectServiceProvider;

  private final Provider<OnUserLoginSplashSelectActionEffectService> onUserLoginSplashSelectActionEffectServiceProvider;

  private final Provider<OnUserLoginShowActionEffectService> onUserLoginShowActionEffectServiceProvider;

  private final Provider<OnUserLoginSuccessActionEffectService> onUserLoginSuccessActionEffectServiceProvider;

  private final Provider<OnUserLoginErrorActionEffectService> onUserLoginErrorActionEffectServiceProvider;

  private final Provider<OnUserRegisterShowActionEffectService> onUserRegisterShowActionEffectServiceProvider;

  private final Provider<OnUserRegisterSuccessActionEffectService> onUserRegisterSuccessActionEffectServiceProvider;

  /**
   * All eight providers are stored without being called, so building the factory triggers no
   * construction of the services or effects.
   */
  public AuthPresentation_Factory(Provider<AuthEffects> effectsProvider,
      Provider<OnUserLoginSplashShowActionEffectService> onUserLoginSplashShowActionEffectServiceProvider,
      Provider<OnUserLoginSplashSelectActionEffectService> onUserLoginSplashSelectActionEffectServiceProvider,
      Provider<OnUserLoginShowActionEffectService> onUserLoginShowActionEffectServiceProvider,
      Provider<OnUserLoginSuccessActionEffectService> onUserLoginSuccessActionEffectServiceProvider,
      Provider<OnUserLoginErrorActionEffectService> onUserLoginErrorActionEffectServiceProvider,
      Provider<OnUserRegisterShowActionEffectService> onUserRegisterShowActionEffectServiceProvider,
      Provider<OnUserRegisterSuccessActionEffectService> onUserRegisterSuccessActionEffectServiceProvider) {
    this.effectsProvider = effectsProvider;
    this.onUserLoginSplashShowActionEffectServiceProvider = onUserLoginSplashShowActionEffectServiceProvider;
    this.onUserLoginSplashSelectActionEffectServiceProvider = onUserLoginSplashSelectActionEffectServiceProvider;
    this.onUserLoginShowActionEffectServiceProvider = onUserLoginShowActionEffectServiceProvider;
    this.onUserLoginSuccessActionEffectServiceProvider = onUserLoginSuccessActionEffectServiceProvider;
    this.onUserLoginErrorActionEffectServiceProvider = onUserLoginErrorActionEffectServiceProvider;
    this.onUserRegisterShowActionEffectServiceProvider = onUserRegisterShowActionEffectServiceProvider;
    this.onUserRegisterSuccessActionEffectServiceProvider = onUserRegisterSuccessActionEffectServiceProvider;
  }

  @Override
  public AuthPresentation get() {
    // Every get calls all eight providers anew in declaration order: effects first, then splash
    // show, splash select, login show, login success, login error, register show and register
    // success. Whether two presentations share these objects depends on each provider's scope.
    return newInstance(effectsProvider.get(), onUserLoginSplashShowActionEffectServiceProvider.get(), onUserLoginSplashSelectActionEffectServiceProvider.get(), onUserLoginShowActionEffectServiceProvider.get(), onUserLoginSuccessActionEffectServiceProvider.get(), onUserLoginErrorActionEffectServiceProvider.get(), onUserRegisterShowActionEffectServiceProvider.get(), onUserRegisterSuccessActionEffectServiceProvider.get());
  }

  public static AuthPresentation_Factory create(Provider<AuthEffects> effectsProvider,
      Provider<OnUserLoginSplashShowActionEffectService> onUserLoginSplashShowActionEffectServiceProvider,
      Provider<OnUserLoginSplashSelectActionEffectService> onUserLoginSplashSelectActionEffectServiceProvider,
      Provider<OnUserLoginShowActionEffectService> onUserLoginShowActionEffectServiceProvider,
      Provider<OnUserLoginSuccessActionEffectService> onUserLoginSuccessActionEffectServiceProvider,
      Provider<OnUserLoginErrorActionEffectService> onUserLoginErrorActionEffectServiceProvider,
      Provider<OnUserRegisterShowActionEffectService> onUserRegisterShowActionEffectServiceProvider,
      Provider<OnUserRegisterSuccessActionEffectService> onUserRegisterSuccessActionEffectServiceProvider) {
    // create is a plain constructor call, so each call yields a separate factory over the same
    // eight providers.
    return new AuthPresentation_Factory(effectsProvider, onUserLoginSplashShowActionEffectServiceProvider, onUserLoginSplashSelectActionEffectServiceProvider, onUserLoginShowActionEffectServiceProvider, onUserLoginSuccessActionEffectServiceProvider, onUserLoginErrorActionEffectServiceProvider, onUserRegisterShowActionEffectServiceProvider, onUserRegisterSuccessActionEffectServiceProvider);
  }

  /**
   * newInstance lets code that already holds the eight values build an AuthPresentation directly;
   * it performs no null checks of its own.
   */
  public static AuthPresentation newInstance(AuthEffects effects,
      OnUserLoginSplashShowActionEffectService onUserLoginSplashShowActionEffectService,
      OnUserLoginSplashSelectActionEffectService onUserLoginSplashSelectActionEffectService,
      OnUserLoginShowActionEffectService onUserLoginShowActionEffectService,
      OnUserLoginSuccessActionEffectService onUserLoginSuccessActionEffectService,
      OnUserLoginErrorActionEffectService onUserLoginErrorActionEffectService,
      OnUserRegisterShowActionEffectService onUserRegisterShowActionEffectService,
      OnUserRegisterSuccessActionEffectService onUserRegisterSuccessActionEffectService) {
    // Arguments are forwarded unchanged and in the same order as the factory's fields, with
    // effects first.
    return new AuthPresentation(effects, onUserLoginSplashShowActionEffectService, onUserLoginSplashSelectActionEffectService, onUserLoginShowActionEffectService, onUserLoginSuccessActionEffectService, onUserLoginErrorActionEffectService, onUserRegisterShowActionEffectService, onUserRegisterSuccessActionEffectService);
  }
}
