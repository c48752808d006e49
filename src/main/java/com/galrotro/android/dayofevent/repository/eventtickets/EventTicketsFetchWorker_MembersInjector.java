/*
 * Fills the two injectable fields of an EventTicketsFetchWorker, the repository and the IO
 * dispatcher, from providers held since construction. injectMembers pulls a value from each
 * provider on every call and passes it to the matching static setter. An instance's fields are
 * therefore set only after injectMembers, or both setters, have run on it.
 */
package com.galrotro.android.dayofevent.repository.eventtickets;

import com.galrotro.coroutines.core.IODispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketsFetchWorker_MembersInjector implements MembersInjector<EventTicketsFetchWorker> {
  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  private final Provider<IODispatcher> ioDispatcherProvider;

  public EventTicketsFetchWorker_MembersInjector(
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<EventTicketsFetchWorker> create(
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    return new EventTicketsFetchWorker_MembersInjector(eventTicketsRepositoryProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(EventTicketsFetchWorker instance) {
    // Each provider's get() runs at injection time, not when the injector is built. Whether two
    // workers share one repository depends on how that provider is bound.
    injectEventTicketsRepository(instance, eventTicketsRepositoryProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectEventTicketsRepository(EventTicketsFetchWorker instance,
      EventTicketsRepository eventTicketsRepository) {
    instance.eventTicketsRepository = eventTicketsRepository;
  }

  public static void injectIoDispatcher(EventTicketsFetchWorker instance,
      IODispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
