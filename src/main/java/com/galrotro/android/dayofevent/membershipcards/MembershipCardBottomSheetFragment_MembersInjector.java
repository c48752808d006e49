/*
 * Writes the three dependencies of a MembershipCardBottomSheetFragment (tracker, repository,
 * scheduler factory) by assigning them straight to its fields, so those fields cannot be private.
 * The constructor and create only store the Providers. injectMembers later takes one value from
 * each Provider and passes it to the matching static setter, always in the order tracker,
 * repository, scheduler factory. The static setters can also be called on their own with values
 * the caller already has.
 */
package com.galrotro.android.dayofevent.membershipcards;

import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipCardBottomSheetFragment_MembersInjector implements MembersInjector<MembershipCardBottomSheetFragment> {
  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<MembershipCardsRepository> repositoryProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public MembershipCardBottomSheetFragment_MembersInjector(
      Provider<ActionTracker> analyticsProvider,
      Provider<MembershipCardsRepository> repositoryProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  // Same as the constructor. No Provider is queried here, so creating the injector has no side
  // effects.
  public static MembersInjector<MembershipCardBottomSheetFragment> create(
      Provider<ActionTracker> analyticsProvider,
      Provider<MembershipCardsRepository> repositoryProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new MembershipCardBottomSheetFragment_MembersInjector(analyticsProvider, repositoryProvider, schedulerFactoryProvider);
  }

  // Each call asks every Provider for a value once. The binding behind a Provider decides whether
  // repeated injections share one instance or get new ones.
  @Override
  public void injectMembers(MembershipCardBottomSheetFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSchedulerFactory(instance, schedulerFactoryProvider.get());
  }

  public static void injectAnalytics(MembershipCardBottomSheetFragment instance,
      ActionTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectRepository(MembershipCardBottomSheetFragment instance,
      MembershipCardsRepository repository) {
    instance.repository = repository;
  }

  public static void injectSchedulerFactory(MembershipCardBottomSheetFragment instance,
      RxSchedulerFactory2 schedulerFactory) {
    instance.schedulerFactory = schedulerFactory;
  }
}
