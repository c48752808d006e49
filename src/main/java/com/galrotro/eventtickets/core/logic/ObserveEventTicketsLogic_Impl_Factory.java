/*
 * Produces ObserveEventTicketsLogic.Impl objects for Dagger, each wired to an
 * EventTicketsRepository taken from the stored provider when get() runs. The constructor and
 * create only keep the provider, so no repository is requested before the first get().
 */
package com.galrotro.eventtickets.core.logic;

import com.galrotro.eventtickets.core.repository.EventTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveEventTicketsLogic_Impl_Factory implements Factory<ObserveEventTicketsLogic.Impl> {
  private final Provider<EventTicketsRepository> repositoryProvider;

  public ObserveEventTicketsLogic_Impl_Factory(Provider<EventTicketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveEventTicketsLogic.Impl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveEventTicketsLogic_Impl_Factory create(
      Provider<EventTicketsRepository> repositoryProvider) {
    return new ObserveEventTicketsLogic_Impl_Factory(repositoryProvider);
  }

  /**
   * The repository type here is the one from core.repository. It is not the android.dayofevent
   * type of the same simple name that EventTicketsRepositoryImpl_Factory takes.
   */
  public static ObserveEventTicketsLogic.Impl newInstance(EventTicketsRepository repository) {
    return new ObserveEventTicketsLogic.Impl(repository);
  }
}
