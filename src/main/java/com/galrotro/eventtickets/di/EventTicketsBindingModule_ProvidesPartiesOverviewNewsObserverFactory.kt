/*
 * Builds the NewsObserver for parties-overview host-operation result news through the module's
 * provider method. Each get() takes a new Application observer from the injected Provider and
 * passes it to the static helper. The helper throws a NullPointerException with the quoted message
 * if the module returns null.
 */
package com.galrotro.eventtickets.di

import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Provider field defers lookup of the observer until get() runs.
 */
public class EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory(
    private val module: EventTicketsBindingModule,
    private val observer: Provider<NewsObserver.Application<PartiesOverviewHostOperationResultNews>>,
) : Factory<NewsObserver<PartiesOverviewHostOperationResultNews>> {
  /**
   * Resolves through the Provider every time; this factory holds no instance.
   */
  public override fun `get`(): NewsObserver<PartiesOverviewHostOperationResultNews> =
      providesPartiesOverviewNewsObserver(module, observer.get())

  public companion object {
    // Static so Java code can call it directly, pairing the module with the observer Provider.
    @JvmStatic
    public fun create(
      module: EventTicketsBindingModule,
      observer: Provider<NewsObserver.Application<PartiesOverviewHostOperationResultNews>>,
    ): EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory = EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory(module, observer)

    // A null result from the module fails here with the quoted message.
    @JvmStatic
    public fun providesPartiesOverviewNewsObserver(module: EventTicketsBindingModule,
        observer: NewsObserver.Application<PartiesOverviewHostOperationResultNews>): NewsObserver<PartiesOverviewHostOperationResultNews> = Preconditions.checkNotNull(module.providesPartiesOverviewNewsObserver(observer), "Cannot return null from a non-@Nullable @Provides method")
  }
}
