/*
 * Builds the NewsObserver for MLB account-linking news from the module's provider method. Each
 * get() pulls a fresh Application observer from the injected Provider and routes it through the
 * static helper, which throws a NullPointerException with the quoted message if the module returns
 * null.
 */
package com.galrotro.eventtickets.di

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.news.view.NewsObserver
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Storing the Provider defers resolving the observer until get() is called.
 */
public class EventTicketsBindingModule_ProvidesMlbAccountLinkingNewsObserverFactory(
    private val module: EventTicketsBindingModule,
    private val observer: Provider<NewsObserver.Application<MlbAccountLinkingNews>>,
) : Factory<NewsObserver<MlbAccountLinkingNews>> {
  /**
   * Nothing is cached here; every call goes back to the Provider.
   */
  public override fun `get`(): NewsObserver<MlbAccountLinkingNews> =
      providesMlbAccountLinkingNewsObserver(module, observer.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: EventTicketsBindingModule,
      observer: Provider<NewsObserver.Application<MlbAccountLinkingNews>>,
    ): EventTicketsBindingModule_ProvidesMlbAccountLinkingNewsObserverFactory = EventTicketsBindingModule_ProvidesMlbAccountLinkingNewsObserverFactory(module, observer)

    // Usable without a factory instance, given the module and an already-resolved observer.
    @JvmStatic
    public fun providesMlbAccountLinkingNewsObserver(module: EventTicketsBindingModule,
        observer: NewsObserver.Application<MlbAccountLinkingNews>): NewsObserver<MlbAccountLinkingNews> = Preconditions.checkNotNull(module.providesMlbAccountLinkingNewsObserver(observer), "Cannot return null from a non-@Nullable @Provides method")
  }
}
