/*
 * Builds TicketSaleEffects objects for Dagger by holding three providers and, on each get(),
 * pulling one value from each and handing them to newInstance, which calls the constructor. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs.
 */
package com.galrotro.ticketsale.presentation;

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.ticketsale.core.repository.TicketSaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSaleEffects_Factory implements Factory<TicketSaleEffects> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TicketSaleRepository> repositoryProvider;

  private final Provider<DayOfEventUpdateNotifier> updateNotifierProvider;

  public TicketSaleEffects_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<TicketSaleRepository> repositoryProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.updateNotifierProvider = updateNotifierProvider;
  }

  @Override
  public TicketSaleEffects get() {
    // Java evaluates the arguments left to right, so the navigator is requested first, then the
    // repository, then the update notifier. Every call builds a new TicketSaleEffects, but whether
    // the inputs are shared depends on how those providers are scoped.
    return newInstance(navigatorProvider.get(), repositoryProvider.get(), updateNotifierProvider.get());
  }

  public static TicketSaleEffects_Factory create(Provider<Navigator> navigatorProvider,
      Provider<TicketSaleRepository> repositoryProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider) {
    return new TicketSaleEffects_Factory(navigatorProvider, repositoryProvider, updateNotifierProvider);
  }

  public static TicketSaleEffects newInstance(Navigator navigator, TicketSaleRepository repository,
      DayOfEventUpdateNotifier updateNotifier) {
    return new TicketSaleEffects(navigator, repository, updateNotifier);
  }
}
