/*
 * Creates RequestTwoFactorVerificationCodeLogic.Impl from a single TwoFactorVerificationRepository
 * provider. The provider is stored at construction and read on every get(), so the repository is
 * not requested until an Impl is needed.
 */
package com.galrotro.twofactor.core.logic;

import com.galrotro.twofactor.core.repository.TwoFactorVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTwoFactorVerificationCodeLogic_Impl_Factory implements Factory<RequestTwoFactorVerificationCodeLogic.Impl> {
  private final Provider<TwoFactorVerificationRepository> repositoryProvider;

  public RequestTwoFactorVerificationCodeLogic_Impl_Factory(
      Provider<TwoFactorVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTwoFactorVerificationCodeLogic.Impl get() {
    // Each call yields a new Impl. Whether two Impls share one repository depends on how the
    // repository provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RequestTwoFactorVerificationCodeLogic_Impl_Factory create(
      Provider<TwoFactorVerificationRepository> repositoryProvider) {
    return new RequestTwoFactorVerificationCodeLogic_Impl_Factory(repositoryProvider);
  }

  public static RequestTwoFactorVerificationCodeLogic.Impl newInstance(
      TwoFactorVerificationRepository repository) {
    return new RequestTwoFactorVerificationCodeLogic.Impl(repository);
  }
}
