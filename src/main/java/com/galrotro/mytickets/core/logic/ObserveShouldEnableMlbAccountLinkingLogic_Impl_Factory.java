/*
 * Dagger factory for ObserveShouldEnableMlbAccountLinkingLogic.Impl: create wraps a repository
 * provider, and each get resolves that provider and constructs an Impl through newInstance.
 */
package com.galrotro.mytickets.core.logic;

import com.galrotro.mytickets.core.repository.MyTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ObserveShouldEnableMlbAccountLinkingLogic_Impl_Factory implements Factory<ObserveShouldEnableMlbAccountLinkingLogic.Impl> {
  private final Provider<MyTicketsRepository> repositoryProvider;

  public ObserveShouldEnableMlbAccountLinkingLogic_Impl_Factory(
      Provider<MyTicketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveShouldEnableMlbAccountLinkingLogic.Impl get() {
    // Every call builds a new Impl and nothing here caches it, so any reuse of one instance has to
    // come from the provider or an outer scope.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveShouldEnableMlbAccountLinkingLogic_Impl_Factory create(
      Provider<MyTicketsRepository> repositoryProvider) {
    return new ObserveShouldEnableMlbAccountLinkingLogic_Impl_Factory(repositoryProvider);
  }

  public static ObserveShouldEnableMlbAccountLinkingLogic.Impl newInstance(
      MyTicketsRepository repository) {
    return new ObserveShouldEnableMlbAccountLinkingLogic.Impl(repository);
  }
}
