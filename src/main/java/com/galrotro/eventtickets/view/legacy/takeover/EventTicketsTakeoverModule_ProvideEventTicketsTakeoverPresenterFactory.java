/*
 * Builds an EventTicketsTakeoverPresenter for Dagger out of a MyTicketsRepository and an
 * RxSchedulerFactory2, each taken from its own injected provider. get() pulls both values, then
 * passes them to the module's provider method. The module's result is null-checked before it is
 * returned, so a module that returns null fails when the presenter is injected rather than when it
 * is first used.
 */
package com.galrotro.eventtickets.view.legacy.takeover;

import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsTakeoverModule_ProvideEventTicketsTakeoverPresenterFactory implements Factory<EventTicketsTakeoverPresenter> {
  private final EventTicketsTakeoverModule module;

  /**
   * Read once per get() call, never at construction, so the repository is resolved only when a
   * presenter is requested.
   */
  private final Provider<MyTicketsRepository> myTicketsRepositoryProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public EventTicketsTakeoverModule_ProvideEventTicketsTakeoverPresenterFactory(
      EventTicketsTakeoverModule module,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.myTicketsRepositoryProvider = myTicketsRepositoryProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public EventTicketsTakeoverPresenter get() {
    // The repository provider is asked first and the scheduler provider second. Any exception
    // thrown by either provider surfaces here, before the module method runs.
    return provideEventTicketsTakeoverPresenter(module, myTicketsRepositoryProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static EventTicketsTakeoverModule_ProvideEventTicketsTakeoverPresenterFactory create(
      EventTicketsTakeoverModule module,
      Provider<MyTicketsRepository> myTicketsRepositoryProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new EventTicketsTakeoverModule_ProvideEventTicketsTakeoverPresenterFactory(module, myTicketsRepositoryProvider, rxSchedulerFactoryProvider);
  }

  public static EventTicketsTakeoverPresenter provideEventTicketsTakeoverPresenter(
      EventTicketsTakeoverModule instance, MyTicketsRepository myTicketsRepository,
      RxSchedulerFactory2 rxSchedulerFactory) {
    // A null presenter from the module raises a NullPointerException at this point instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsTakeoverPresenter(myTicketsRepository, rxSchedulerFactory));
  }
}
