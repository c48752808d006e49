/*
 * Dagger factory that builds InitMyTicketsLogic.Impl: get pulls a MyTicketsRepository from the
 * stored provider and passes it to newInstance, which calls the Impl constructor.
 */
package com.galrotro.mytickets.core.logic;

import com.galrotro.mytickets.core.repository.MyTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InitMyTicketsLogic_Impl_Factory implements Factory<InitMyTicketsLogic.Impl> {
  private final Provider<MyTicketsRepository> myTicketsRepositoryProvider;

  public InitMyTicketsLogic_Impl_Factory(
      Provider<MyTicketsRepository> myTicketsRepositoryProvider) {
    this.myTicketsRepositoryProvider = myTicketsRepositoryProvider;
  }

  @Override
  public InitMyTicketsLogic.Impl get() {
    // The provider is asked on every get call, so whether instances share one repository depends
    // on how that provider is scoped.
    return newInstance(myTicketsRepositoryProvider.get());
  }

  public static InitMyTicketsLogic_Impl_Factory create(
      Provider<MyTicketsRepository> myTicketsRepositoryProvider) {
    return new InitMyTicketsLogic_Impl_Factory(myTicketsRepositoryProvider);
  }

  public static InitMyTicketsLogic.Impl newInstance(MyTicketsRepository myTicketsRepository) {
    return new InitMyTicketsLogic.Impl(myTicketsRepository);
  }
}
