/*
 * Builds IsUserLoggedInLogic.Impl objects for Dagger: get takes an AuthRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.galrotro.android.auth.core.logic;

import com.galrotro.android.auth.core.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInLogic_Impl_Factory implements Factory<IsUserLoggedInLogic.Impl> {
  private final Provider<AuthRepository> repositoryProvider;

  public IsUserLoggedInLogic_Impl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsUserLoggedInLogic.Impl get() {
    // Each get asks the provider again, so whether instances share an AuthRepository depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static IsUserLoggedInLogic_Impl_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new IsUserLoggedInLogic_Impl_Factory(repositoryProvider);
  }

  public static IsUserLoggedInLogic.Impl newInstance(AuthRepository repository) {
    return new IsUserLoggedInLogic.Impl(repository);
  }
}
