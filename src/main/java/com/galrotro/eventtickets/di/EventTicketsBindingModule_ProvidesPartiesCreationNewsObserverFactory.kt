/*
 * Builds the NewsObserver for parties-creation result news by delegating to the module's provider
 * method. get() pulls an Application observer from the injected Provider on every call and passes
 * it to the static helper, which throws a NullPointerException with the quoted message on a null
 * result.
 */
package com.galrotro.eventtickets.di

import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Keeps the module and a Provider, so the observer is resolved lazily in get().
 */
public class EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory(
    private val module: EventTicketsBindingModule,
    private val observer: Provider<NewsObserver.Application<PartiesCreationResultNews>>,
) : Factory<NewsObserver<PartiesCreationResultNews>> {
  /**
   * No instance is kept; each call resolves the observer again.
   */
  public override fun `get`(): NewsObserver<PartiesCreationResultNews> =
      providesPartiesCreationNewsObserver(module, observer.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: EventTicketsBindingModule,
      observer: Provider<NewsObserver.Application<PartiesCreationResultNews>>,
    ): EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory = EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory(module, observer)

    // Rejects a null from the module so the failure surfaces where the binding is requested.
    @JvmStatic
    public fun providesPartiesCreationNewsObserver(module: EventTicketsBindingModule,
        observer: NewsObserver.Application<PartiesCreationResultNews>): NewsObserver<PartiesCreationResultNews> = Preconditions.checkNotNull(module.providesPartiesCreationNewsObserver(observer), "Cannot return null from a non-@Nullable @Provides method")
  }
}
