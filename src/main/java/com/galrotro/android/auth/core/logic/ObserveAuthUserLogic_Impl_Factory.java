/*
 * Builds ObserveAuthUserLogic.Impl objects for Dagger: get takes an AuthRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.galrotro.android.auth.core.logic;

import com.galrotro.android.auth.core.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveAuthUserLogic_Impl_Factory implements Factory<ObserveAuthUserLogic.Impl> {
  private final Provider<AuthRepository> repositoryProvider;

  public ObserveAuthUserLogic_Impl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAuthUserLogic.Impl get() {
    // Each get asks the provider again, so whether instances share an AuthRepository depends on
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveAuthUserLogic_Impl_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new ObserveAuthUserLogic_Impl_Factory(repositoryProvider);
  }

  public static ObserveAuthUserLogic.Impl newInstance(AuthRepository repository) {
    return new ObserveAuthUserLogic.Impl(repository);
  }
}
