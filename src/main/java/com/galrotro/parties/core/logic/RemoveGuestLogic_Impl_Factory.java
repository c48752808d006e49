/*
 * Builds RemoveGuestLogic.Impl objects for Dagger from a PartiesRepository provider. create wraps
 * the provider, and get pulls a repository and passes it to newInstance. Each get call constructs
 * a new Impl.
 */
package com.galrotro.parties.core.logic;

import com.galrotro.parties.core.repository.PartiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveGuestLogic_Impl_Factory implements Factory<RemoveGuestLogic.Impl> {
  private final Provider<PartiesRepository> repositoryProvider;

  public RemoveGuestLogic_Impl_Factory(Provider<PartiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveGuestLogic.Impl get() {
    // The repository is obtained on every call and not held by the factory.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveGuestLogic_Impl_Factory create(Provider<PartiesRepository> repositoryProvider) {
    return new RemoveGuestLogic_Impl_Factory(repositoryProvider);
  }

  public static RemoveGuestLogic.Impl newInstance(PartiesRepository repository) {
    return new RemoveGuestLogic.Impl(repository);
  }
}
