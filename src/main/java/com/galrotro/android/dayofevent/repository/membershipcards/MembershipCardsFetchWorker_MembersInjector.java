/*
 * Sets the membership-cards repository and IO dispatcher fields on a MembershipCardsFetchWorker,
 * in the same way as the event-tickets injector. injectMembers reads both providers each time it
 * runs and assigns the repository first, then the dispatcher. Neither assignment depends on the
 * other.
 */
package com.galrotro.android.dayofevent.repository.membershipcards;

import com.galrotro.coroutines.core.IODispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardsFetchWorker_MembersInjector implements MembersInjector<MembershipCardsFetchWorker> {
  private final Provider<MembershipCardsRepository> membershipCardsRepositoryProvider;

  private final Provider<IODispatcher> ioDispatcherProvider;

  public MembershipCardsFetchWorker_MembersInjector(
      Provider<MembershipCardsRepository> membershipCardsRepositoryProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    this.membershipCardsRepositoryProvider = membershipCardsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<MembershipCardsFetchWorker> create(
      Provider<MembershipCardsRepository> membershipCardsRepositoryProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    return new MembershipCardsFetchWorker_MembersInjector(membershipCardsRepositoryProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(MembershipCardsFetchWorker instance) {
    injectMembershipCardsRepository(instance, membershipCardsRepositoryProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectMembershipCardsRepository(MembershipCardsFetchWorker instance,
      MembershipCardsRepository membershipCardsRepository) {
    // Assigns the field directly rather than through a setter. The worker's field has to stay
    // non-private and visible to this package for this line to compile.
    instance.membershipCardsRepository = membershipCardsRepository;
  }

  public static void injectIoDispatcher(MembershipCardsFetchWorker instance,
      IODispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
