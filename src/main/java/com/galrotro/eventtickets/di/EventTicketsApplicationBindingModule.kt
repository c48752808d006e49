/*
 * Binds the event-tickets repository and three logic interfaces to their Impl classes, so callers
 * inject the interface while Dagger constructs the implementation. The repository binding is
 * scoped to ApplicationScope, so one instance is shared by every consumer of that component. The
 * logic bindings are @Reusable, which lets Dagger cache an instance without promising that only
 * one exists.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import com.galrotro.eventtickets.data.repository.EventTicketsRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Reusable

@ContributesTo(ApplicationScope::class)
@Module
abstract class EventTicketsApplicationBindingModule {
    /**
     * See [EventTicketsRepository]
     */
    @Binds
    @ApplicationScope
    abstract fun bindEventTicketsRepository(repository: EventTicketsRepositoryImpl): EventTicketsRepository

    /**
     * See [ObserveEventTicketsLogic]
     */
    @Binds
    @Reusable
    abstract fun bindObserveEventTicketsLogic(logic: ObserveEventTicketsLogic.Impl): ObserveEventTicketsLogic

    /**
     * See [RefreshEventTicketsLogic]
     */
    @Binds
    @Reusable
    abstract fun bindRefreshEventTicketsLogic(logic: RefreshEventTicketsLogic.Impl): RefreshEventTicketsLogic

    /**
     * See [SortEventTicketMetaFieldsLogic]
     */
    @Binds
    @Reusable
    abstract fun bindSortEventTicketMetaFieldsLogic(logic: SortEventTicketMetaFieldsLogic.Impl): SortEventTicketMetaFieldsLogic
}
