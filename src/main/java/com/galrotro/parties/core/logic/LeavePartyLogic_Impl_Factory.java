/*
 * Builds LeavePartyLogic.Impl objects for Dagger from a provider of PartiesGuestRepository. That
 * is the guest-side repository, not the PartiesRepository used by the cancel, create and
 * remove-guest factories. get draws a repository from the provider and passes it to newInstance,
 * so each call constructs a new Impl.
 */
package com.galrotro.parties.core.logic;

import com.galrotro.parties.core.repository.PartiesGuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeavePartyLogic_Impl_Factory implements Factory<LeavePartyLogic.Impl> {
  private final Provider<PartiesGuestRepository> repositoryProvider;

  public LeavePartyLogic_Impl_Factory(Provider<PartiesGuestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeavePartyLogic.Impl get() {
    // The repository is looked up afresh on each get call.
    return newInstance(repositoryProvider.get());
  }

  public static LeavePartyLogic_Impl_Factory create(Provider<PartiesGuestRepository> repositoryProvider) {
    return new LeavePartyLogic_Impl_Factory(repositoryProvider);
  }

  public static LeavePartyLogic.Impl newInstance(PartiesGuestRepository repository) {
    return new LeavePartyLogic.Impl(repository);
  }
}
