/*
 * Builds TwoFactorVerificationEffects for Dagger from five dependencies, and each dependency sits
 * behind its own Provider. create stores the providers in a new factory. get then resolves every
 * provider once and passes the values to newInstance, which is the only place here that calls the
 * constructor. A caller that already holds all five dependencies can call newInstance directly and
 * skip the providers.
 */
package com.galrotro.twofactor.presentation;

import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.twofactor.core.logic.ExchangeTwoFactorVerificationCodeLogic;
import com.galrotro.twofactor.core.logic.RequestTwoFactorVerificationCodeLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorVerificationEffects_Factory implements Factory<TwoFactorVerificationEffects> {
  /**
   * Supplies the news feature typed on TwoFactorVerificationNews, and its value becomes the first
   * constructor argument.
   */
  private final Provider<NewsEffectsProvider.Feature<TwoFactorVerificationNews>> newsEffectsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  /**
   * Supplies the request-code logic, which is passed fourth, between the main dispatcher and the
   * exchange-code logic.
   */
  private final Provider<RequestTwoFactorVerificationCodeLogic> requestTwoFactorVerificationCodeProvider;

  private final Provider<ExchangeTwoFactorVerificationCodeLogic> exchangeTwoFactorVerificationCodeLogicProvider;

  public TwoFactorVerificationEffects_Factory(
      Provider<NewsEffectsProvider.Feature<TwoFactorVerificationNews>> newsEffectsProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider,
      Provider<RequestTwoFactorVerificationCodeLogic> requestTwoFactorVerificationCodeProvider,
      Provider<ExchangeTwoFactorVerificationCodeLogic> exchangeTwoFactorVerificationCodeLogicProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // created until get runs. Null providers are not rejected here and would fail only inside get.
    this.newsEffectsProvider = newsEffectsProvider;
    this.navigatorProvider = navigatorProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.requestTwoFactorVerificationCodeProvider = requestTwoFactorVerificationCodeProvider;
    this.exchangeTwoFactorVerificationCodeLogicProvider = exchangeTwoFactorVerificationCodeLogicProvider;
  }

  @Override
  public TwoFactorVerificationEffects get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are not asked and no effects object is built.
    return newInstance(newsEffectsProvider.get(), navigatorProvider.get(), mainDispatcherProvider.get(), requestTwoFactorVerificationCodeProvider.get(), exchangeTwoFactorVerificationCodeLogicProvider.get());
  }

  public static TwoFactorVerificationEffects_Factory create(
      Provider<NewsEffectsProvider.Feature<TwoFactorVerificationNews>> newsEffectsProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider,
      Provider<RequestTwoFactorVerificationCodeLogic> requestTwoFactorVerificationCodeProvider,
      Provider<ExchangeTwoFactorVerificationCodeLogic> exchangeTwoFactorVerificationCodeLogicProvider) {
    // Each call returns a new factory wrapping the given providers, and nothing is cached between
    // calls.
    return new TwoFactorVerificationEffects_Factory(newsEffectsProvider, navigatorProvider, mainDispatcherProvider, requestTwoFactorVerificationCodeProvider, exchangeTwoFactorVerificationCodeLogicProvider);
  }

  public static TwoFactorVerificationEffects newInstance(
      NewsEffectsProvider.Feature<TwoFactorVerificationNews> newsEffectsProvider,
      Navigator navigator, MainDispatcher mainDispatcher,
      RequestTwoFactorVerificationCodeLogic requestTwoFactorVerificationCodeLogic,
      ExchangeTwoFactorVerificationCodeLogic exchangeTwoFactorVerificationCodeLogic) {
    // The five parameter types are all distinct, so an argument passed in the wrong slot fails to
    // compile instead of wiring the wrong dependency.
    return new TwoFactorVerificationEffects(newsEffectsProvider, navigator, mainDispatcher, requestTwoFactorVerificationCodeLogic, exchangeTwoFactorVerificationCodeLogic);
  }
}
