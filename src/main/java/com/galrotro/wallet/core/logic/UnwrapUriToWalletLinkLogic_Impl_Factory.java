/*
 * Builds UnwrapUriToWalletLinkLogic.Impl instances for Dagger from a WalletRepository provider.
 * The provider is stored at construction and queried only when get() runs, so the repository is
 * resolved late.
 */
package com.galrotro.wallet.core.logic;

import com.galrotro.wallet.core.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnwrapUriToWalletLinkLogic_Impl_Factory implements Factory<UnwrapUriToWalletLinkLogic.Impl> {
  private final Provider<WalletRepository> repositoryProvider;

  public UnwrapUriToWalletLinkLogic_Impl_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnwrapUriToWalletLinkLogic.Impl get() {
    // Each call fetches a repository from the provider and constructs a new Impl; whether the
    // repository itself is shared is decided by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static UnwrapUriToWalletLinkLogic_Impl_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new UnwrapUriToWalletLinkLogic_Impl_Factory(repositoryProvider);
  }

  public static UnwrapUriToWalletLinkLogic.Impl newInstance(WalletRepository repository) {
    return new UnwrapUriToWalletLinkLogic.Impl(repository);
  }
}
