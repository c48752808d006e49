/*
 * Builds MyTicketsEffects for a Dagger graph from seven injected Providers, one per constructor
 * argument. The constructor and create only store the Providers. Each get call resolves all seven
 * in declaration order and passes the results to newInstance, which calls the MyTicketsEffects
 * constructor. Every get therefore returns a new MyTicketsEffects, and whether its collaborators
 * are shared depends on each Provider's own binding.
 */
package com.galrotro.mytickets.presentation;

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.domain.common.failure.domain.UnknownDomain;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic;
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsEffects_Factory implements Factory<MyTicketsEffects> {
  /**
   * Held unresolved, so the dependency is only looked up when get runs, not when the factory is
   * built.
   */
  private final Provider<ObserveAuthUserLogic> observeAuthUserProvider;

  private final Provider<ObserveShouldEnableMlbAccountLinkingLogic> observeShouldEnableMlbAccountLinkingLogicProvider;

  private final Provider<InitMyTicketsLogic> initMyTicketsLogicProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UnknownDomain.Mapper> unknownFailureMapperProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  private final Provider<ActionTracker> analyticsProvider;

  public MyTicketsEffects_Factory(Provider<ObserveAuthUserLogic> observeAuthUserProvider,
      Provider<ObserveShouldEnableMlbAccountLinkingLogic> observeShouldEnableMlbAccountLinkingLogicProvider,
      Provider<InitMyTicketsLogic> initMyTicketsLogicProvider, Provider<Navigator> navigatorProvider,
      Provider<UnknownDomain.Mapper> unknownFailureMapperProvider,
      Provider<MainDispatcher> mainDispatcherProvider, Provider<ActionTracker> analyticsProvider) {
    this.observeAuthUserProvider = observeAuthUserProvider;
    this.observeShouldEnableMlbAccountLinkingLogicProvider = observeShouldEnableMlbAccountLinkingLogicProvider;
    this.initMyTicketsLogicProvider = initMyTicketsLogicProvider;
    this.navigatorProvider = navigatorProvider;
    this.unknownFailureMapperProvider = unknownFailureMapperProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyTicketsEffects get() {
    // Resolves the Providers left to right, in the same order as the MyTicketsEffects constructor
    // parameters; if any Provider throws, the later ones are not resolved and no instance is
    // built.
    return newInstance(observeAuthUserProvider.get(), observeShouldEnableMlbAccountLinkingLogicProvider.get(), initMyTicketsLogicProvider.get(), navigatorProvider.get(), unknownFailureMapperProvider.get(), mainDispatcherProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same seven Providers in the same order and
   * resolves none of them.
   */
  public static MyTicketsEffects_Factory create(
      Provider<ObserveAuthUserLogic> observeAuthUserProvider,
      Provider<ObserveShouldEnableMlbAccountLinkingLogic> observeShouldEnableMlbAccountLinkingLogicProvider,
      Provider<InitMyTicketsLogic> initMyTicketsLogicProvider, Provider<Navigator> navigatorProvider,
      Provider<UnknownDomain.Mapper> unknownFailureMapperProvider,
      Provider<MainDispatcher> mainDispatcherProvider, Provider<ActionTracker> analyticsProvider) {
    return new MyTicketsEffects_Factory(observeAuthUserProvider, observeShouldEnableMlbAccountLinkingLogicProvider, initMyTicketsLogicProvider, navigatorProvider, unknownFailureMapperProvider, mainDispatcherProvider, analyticsProvider);
  }

  /**
   * Builds MyTicketsEffects straight from already resolved values, skipping the Providers; the
   * values are passed through by position, so the parameter order must match the MyTicketsEffects
   * constructor.
   */
  public static MyTicketsEffects newInstance(ObserveAuthUserLogic observeAuthUserLogic,
      ObserveShouldEnableMlbAccountLinkingLogic observeShouldEnableMlbAccountLinkingLogic,
      InitMyTicketsLogic initMyTicketsLogic, Navigator navigator,
      UnknownDomain.Mapper unknownFailureMapper, MainDispatcher mainDispatcher,
      ActionTracker analytics) {
    return new MyTicketsEffects(observeAuthUserLogic, observeShouldEnableMlbAccountLinkingLogic, initMyTicketsLogic, navigator, unknownFailureMapper, mainDispatcher, analytics);
  }
}
