/*
 * Builds CreatePartyLogic.Impl objects for Dagger from a PartiesRepository provider. create wraps
 * the provider, and get takes a repository from it and passes it to newInstance. Each get call
 * yields a new Impl.
 */
package com.galrotro.parties.core.logic;

import com.galrotro.parties.core.repository.PartiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePartyLogic_Impl_Factory implements Factory<CreatePartyLogic.Impl> {
  private final Provider<PartiesRepository> repositoryProvider;

  public CreatePartyLogic_Impl_Factory(Provider<PartiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePartyLogic.Impl get() {
    // The provider is queried on every call; the factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePartyLogic_Impl_Factory create(Provider<PartiesRepository> repositoryProvider) {
    return new CreatePartyLogic_Impl_Factory(repositoryProvider);
  }

  public static CreatePartyLogic.Impl newInstance(PartiesRepository repository) {
    return new CreatePartyLogic.Impl(repository);
  }
}
