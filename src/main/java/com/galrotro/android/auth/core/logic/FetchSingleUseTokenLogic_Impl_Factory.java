/*
 * Builds FetchSingleUseTokenLogic.Impl objects for Dagger: get takes a SingleUseTokenRepository
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.galrotro.android.auth.core.logic;

import com.galrotro.android.auth.core.repository.SingleUseTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSingleUseTokenLogic_Impl_Factory implements Factory<FetchSingleUseTokenLogic.Impl> {
  private final Provider<SingleUseTokenRepository> repositoryProvider;

  public FetchSingleUseTokenLogic_Impl_Factory(
      Provider<SingleUseTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchSingleUseTokenLogic.Impl get() {
    // The provider is asked on every get, so whether two Impl objects share one repository depends
    // on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static FetchSingleUseTokenLogic_Impl_Factory create(
      Provider<SingleUseTokenRepository> repositoryProvider) {
    return new FetchSingleUseTokenLogic_Impl_Factory(repositoryProvider);
  }

  public static FetchSingleUseTokenLogic.Impl newInstance(SingleUseTokenRepository repository) {
    return new FetchSingleUseTokenLogic.Impl(repository);
  }
}
