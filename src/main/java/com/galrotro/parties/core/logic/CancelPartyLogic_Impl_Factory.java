/*
 * Builds CancelPartyLogic.Impl objects for Dagger from a PartiesRepository provider. create wraps
 * the provider, and get draws a repository from it and passes it to newInstance. Each get call
 * constructs a new Impl.
 */
package com.galrotro.parties.core.logic;

import com.galrotro.parties.core.repository.PartiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelPartyLogic_Impl_Factory implements Factory<CancelPartyLogic.Impl> {
  private final Provider<PartiesRepository> repositoryProvider;

  public CancelPartyLogic_Impl_Factory(Provider<PartiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelPartyLogic.Impl get() {
    // The repository is fetched on every call and never cached in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static CancelPartyLogic_Impl_Factory create(Provider<PartiesRepository> repositoryProvider) {
    return new CancelPartyLogic_Impl_Factory(repositoryProvider);
  }

  public static CancelPartyLogic.Impl newInstance(PartiesRepository repository) {
    return new CancelPartyLogic.Impl(repository);
  }
}
