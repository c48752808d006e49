/*
 * Assembles the TicketClient from four collaborators: a my-tickets repository, a my-tickets
 * controller, an event-tickets repository and event-tickets persistence. Each get() pulls one
 * instance from each provider and passes all four to the module's provideTicketClient, whose
 * result must be non-null. The providers are final fields that are only read, so the lifecycle and
 * sharing of the four inputs are decided by their providers, not by this factory.
 */
package com.galrotro.android.sdk.ticket;

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTicketsModule_ProvideTicketClientFactory implements Factory<TicketClient> {
    /**
     * Keeping providers instead of instances defers each lookup until get() runs, so the binding
     * decides whether it yields a fresh or a scoped instance.
     */
    private final Provider<MyTicketsRepository> myTicketsRepositoryProvider;

    private final Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider;

    private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

    private final Provider<EventTicketsPersistence> eventTicketsPersistenceProvider;

    public SdkTicketsModule_ProvideTicketClientFactory(
            Provider<MyTicketsRepository> myTicketsRepositoryProvider,
            Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider,
            Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
            Provider<EventTicketsPersistence> eventTicketsPersistenceProvider) {
        this.myTicketsRepositoryProvider = myTicketsRepositoryProvider;
        this.myTicketsBuzzfeedControllerProvider = myTicketsBuzzfeedControllerProvider;
        this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
        this.eventTicketsPersistenceProvider = eventTicketsPersistenceProvider;
    }

    @Override
    public TicketClient get() {
        // Java evaluates these calls left to right: repository, controller, event-tickets
        // repository, then persistence. If any provider throws, the module is never reached.
        return provideTicketClient(myTicketsRepositoryProvider.get(), myTicketsBuzzfeedControllerProvider.get(), eventTicketsRepositoryProvider.get(), eventTicketsPersistenceProvider.get());
    }

    public static SdkTicketsModule_ProvideTicketClientFactory create(
            Provider<MyTicketsRepository> myTicketsRepositoryProvider,
            Provider<MyTicketsBuzzfeedController> myTicketsBuzzfeedControllerProvider,
            Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
            Provider<EventTicketsPersistence> eventTicketsPersistenceProvider) {
        return new SdkTicketsModule_ProvideTicketClientFactory(myTicketsRepositoryProvider, myTicketsBuzzfeedControllerProvider, eventTicketsRepositoryProvider, eventTicketsPersistenceProvider);
    }

    public static TicketClient provideTicketClient(MyTicketsRepository myTicketsRepository,
            MyTicketsBuzzfeedController myTicketsBuzzfeedController,
            EventTicketsRepository eventTicketsRepository,
            EventTicketsPersistence eventTicketsPersistence) {
        // A null from the module makes checkNotNullFromProvides throw, so callers of get() never
        // receive a null client.
        return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideTicketClient(myTicketsRepository, myTicketsBuzzfeedController, eventTicketsRepository, eventTicketsPersistence));
    }
}
