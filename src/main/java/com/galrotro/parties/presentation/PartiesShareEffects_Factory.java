/*
 * Supplies PartiesShareEffects to Dagger from three providers: event ticket observation,
 * navigation and the main dispatcher. The constructor and create only keep the providers. get()
 * resolves them in declaration order and passes them to newInstance, which calls the
 * PartiesShareEffects constructor.
 */
package com.galrotro.parties.presentation;

import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesShareEffects_Factory implements Factory<PartiesShareEffects> {
  /**
   * The provider is named after observing event tickets and supplies the ObserveEventTicketsLogic
   * instance, which is the effects object's first constructor argument.
   */
  private final Provider<ObserveEventTicketsLogic> observeEventTicketsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  public PartiesShareEffects_Factory(Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider) {
    this.observeEventTicketsProvider = observeEventTicketsProvider;
    this.navigatorProvider = navigatorProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PartiesShareEffects get() {
    // Each call asks all three providers for a value; none is cached in this factory.
    return newInstance(observeEventTicketsProvider.get(), navigatorProvider.get(), mainDispatcherProvider.get());
  }

  public static PartiesShareEffects_Factory create(
      Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider) {
    return new PartiesShareEffects_Factory(observeEventTicketsProvider, navigatorProvider, mainDispatcherProvider);
  }

  /**
   * Constructs the effects from resolved dependencies in the order ticket logic, navigator,
   * dispatcher, matching the constructor.
   */
  public static PartiesShareEffects newInstance(
      ObserveEventTicketsLogic observeEventTicketsLogic, Navigator navigator,
      MainDispatcher mainDispatcher) {
    return new PartiesShareEffects(observeEventTicketsLogic, navigator, mainDispatcher);
  }
}
