/*
 * Builds PartiesAuthRedirectEffects for Dagger from providers for navigation, the main dispatcher,
 * single-use token fetching, a logged-in check, auth user observation and a restricted API failure
 * mapper. The constructor and create store the six providers without calling them. get() resolves
 * each one once and forwards them to newInstance in a fixed positional order that must match the
 * PartiesAuthRedirectEffects constructor.
 */
package com.galrotro.parties.presentation.unclaimed;

import com.galrotro.android.auth.core.logic.FetchSingleUseTokenLogic;
import com.galrotro.android.auth.core.logic.IsUserLoggedInLogic;
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesAuthRedirectEffects_Factory implements Factory<PartiesAuthRedirectEffects> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  /**
   * The field is named errorMapperProvider below, but it supplies a
   * GalroTroRestrictedApiFailureMapper. Search for that type, not the field name, when tracing the
   * binding.
   */
  private final Provider<FetchSingleUseTokenLogic> fetchSingleUseTokenLogicProvider;

  private final Provider<IsUserLoggedInLogic> isUserLoggedInLogicProvider;

  private final Provider<ObserveAuthUserLogic> observeAuthUserLogicProvider;

  /**
   * This field, errorMapperProvider, is the one that supplies the
   * GalroTroRestrictedApiFailureMapper; it is the last argument to the constructor, create and
   * newInstance.
   */
  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  /**
   * Parameter order is navigator, dispatcher, token logic, logged-in logic, auth user logic, error
   * mapper. The fields, create and newInstance all follow this same order.
   */
  public PartiesAuthRedirectEffects_Factory(Provider<Navigator> navigatorProvider,
      Provider<MainDispatcher> mainDispatcherProvider,
      Provider<FetchSingleUseTokenLogic> fetchSingleUseTokenLogicProvider,
      Provider<IsUserLoggedInLogic> isUserLoggedInLogicProvider,
      Provider<ObserveAuthUserLogic> observeAuthUserLogicProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.fetchSingleUseTokenLogicProvider = fetchSingleUseTokenLogicProvider;
    this.isUserLoggedInLogicProvider = isUserLoggedInLogicProvider;
    this.observeAuthUserLogicProvider = observeAuthUserLogicProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PartiesAuthRedirectEffects get() {
    // Every call resolves all six providers, even though the effects object may use only some of
    // them in a given flow.
    return newInstance(navigatorProvider.get(), mainDispatcherProvider.get(), fetchSingleUseTokenLogicProvider.get(), isUserLoggedInLogicProvider.get(), observeAuthUserLogicProvider.get(), errorMapperProvider.get());
  }

  public static PartiesAuthRedirectEffects_Factory create(Provider<Navigator> navigatorProvider,
      Provider<MainDispatcher> mainDispatcherProvider,
      Provider<FetchSingleUseTokenLogic> fetchSingleUseTokenLogicProvider,
      Provider<IsUserLoggedInLogic> isUserLoggedInLogicProvider,
      Provider<ObserveAuthUserLogic> observeAuthUserLogicProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new PartiesAuthRedirectEffects_Factory(navigatorProvider, mainDispatcherProvider, fetchSingleUseTokenLogicProvider, isUserLoggedInLogicProvider, observeAuthUserLogicProvider, errorMapperProvider);
  }

  /**
   * Takes the resolved auth dependencies and error mapper directly, for callers that do not go
   * through providers.
   */
  public static PartiesAuthRedirectEffects newInstance(Navigator navigator,
      MainDispatcher mainDispatcher, FetchSingleUseTokenLogic fetchSingleUseTokenLogic,
      IsUserLoggedInLogic isUserLoggedInLogic, ObserveAuthUserLogic observeAuthUserLogic,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new PartiesAuthRedirectEffects(navigator, mainDispatcher, fetchSingleUseTokenLogic, isUserLoggedInLogic, observeAuthUserLogic, errorMapper);
  }
}
