/*
 * Builds RefreshEventTicketsLogic.Impl objects for Dagger around the core.repository
 * EventTicketsRepository. The provider is stored up front and asked for a repository on every
 * get(), so each Impl gets whatever instance the provider yields at that moment.
 */
package com.galrotro.eventtickets.core.logic;

import com.galrotro.eventtickets.core.repository.EventTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshEventTicketsLogic_Impl_Factory implements Factory<RefreshEventTicketsLogic.Impl> {
  private final Provider<EventTicketsRepository> repositoryProvider;

  public RefreshEventTicketsLogic_Impl_Factory(Provider<EventTicketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshEventTicketsLogic.Impl get() {
    // No repository is cached, so a provider that returns new objects gives every Impl its own
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshEventTicketsLogic_Impl_Factory create(
      Provider<EventTicketsRepository> repositoryProvider) {
    return new RefreshEventTicketsLogic_Impl_Factory(repositoryProvider);
  }

  public static RefreshEventTicketsLogic.Impl newInstance(EventTicketsRepository repository) {
    return new RefreshEventTicketsLogic.Impl(repository);
  }
}
