/*
 * Assembles WalletManagerEffects for Dagger from five providers: link unwrapping logic,
 * event-ticket observation logic, a navigator, the main dispatcher and the wallet manager mapper.
 * The providers are stored unchanged at construction, and none is queried until get() runs, so
 * dependencies resolve at the moment of each request. Every get() call returns a new effects
 * object.
 */
package com.galrotro.wallet.presentation;

import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;
import com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletManagerEffects_Factory implements Factory<WalletManagerEffects> {
  private final Provider<UnwrapUriToWalletLinkLogic> unwrapUriToWalletLinkProvider;

  private final Provider<ObserveEventTicketsLogic> observeEventTicketsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainDispatcher> mainDispatcherProvider;

  private final Provider<WalletManagerMapper> walletManagerMapperProvider;

  /**
   * Only stores the five providers; no dependency is created or validated here, so a provider that
   * would fail does so only at get() time.
   */
  public WalletManagerEffects_Factory(
      Provider<UnwrapUriToWalletLinkLogic> unwrapUriToWalletLinkProvider,
      Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider,
      Provider<WalletManagerMapper> walletManagerMapperProvider) {
    this.unwrapUriToWalletLinkProvider = unwrapUriToWalletLinkProvider;
    this.observeEventTicketsProvider = observeEventTicketsProvider;
    this.navigatorProvider = navigatorProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.walletManagerMapperProvider = walletManagerMapperProvider;
  }

  @Override
  public WalletManagerEffects get() {
    // All five providers are queried on each call, in the order the WalletManagerEffects
    // constructor expects; swapping arguments of the same type here would wire the wrong
    // dependency silently only if types matched, so keep this order aligned with newInstance.
    return newInstance(unwrapUriToWalletLinkProvider.get(), observeEventTicketsProvider.get(), navigatorProvider.get(), mainDispatcherProvider.get(), walletManagerMapperProvider.get());
  }

  public static WalletManagerEffects_Factory create(
      Provider<UnwrapUriToWalletLinkLogic> unwrapUriToWalletLinkProvider,
      Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider,
      Provider<WalletManagerMapper> walletManagerMapperProvider) {
    return new WalletManagerEffects_Factory(unwrapUriToWalletLinkProvider, observeEventTicketsProvider, navigatorProvider, mainDispatcherProvider, walletManagerMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, with no provider
   * lookup involved.
   */
  public static WalletManagerEffects newInstance(UnwrapUriToWalletLinkLogic unwrapUriToWalletLink,
      ObserveEventTicketsLogic observeEventTickets, Navigator navigator,
      MainDispatcher mainDispatcher, WalletManagerMapper walletManagerMapper) {
    return new WalletManagerEffects(unwrapUriToWalletLink, observeEventTickets, navigator, mainDispatcher, walletManagerMapper);
  }
}
