/*
 * Builds the NewsEffectsProvider for MLB account-linking news by calling the module's provider
 * method. get() asks the injected Provider for an Application effects provider on every call and
 * passes it through the static helper. The helper throws a NullPointerException with the quoted
 * message if the module returns null.
 */
package com.galrotro.eventtickets.di

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.news.presentation.NewsEffectsProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds the module and a Provider rather than a resolved value, so lookup waits until get().
 */
public class EventTicketsBindingModule_ProvidesMlbAccountLinkingNewsEffectsProviderFactory(
    private val module: EventTicketsBindingModule,
    private val effects: Provider<NewsEffectsProvider.Application<MlbAccountLinkingNews>>,
) : Factory<NewsEffectsProvider<MlbAccountLinkingNews>> {
  /**
   * Keeps no instance, so each call resolves effects anew.
   */
  public override fun `get`(): NewsEffectsProvider<MlbAccountLinkingNews> =
      providesMlbAccountLinkingNewsEffectsProvider(module, effects.get())

  public companion object {
    // Static entry point, so Java callers can build the factory without going through the
    // companion.
    @JvmStatic
    public fun create(
      module: EventTicketsBindingModule,
      effects: Provider<NewsEffectsProvider.Application<MlbAccountLinkingNews>>,
    ): EventTicketsBindingModule_ProvidesMlbAccountLinkingNewsEffectsProviderFactory = EventTicketsBindingModule_ProvidesMlbAccountLinkingNewsEffectsProviderFactory(module, effects)

    // Turns a null from the module into an immediate failure at injection time, not a later crash.
    @JvmStatic
    public fun providesMlbAccountLinkingNewsEffectsProvider(module: EventTicketsBindingModule,
        effects: NewsEffectsProvider.Application<MlbAccountLinkingNews>): NewsEffectsProvider<MlbAccountLinkingNews> =
        Preconditions.checkNotNull(module.providesMlbAccountLinkingNewsEffectsProvider(effects), "Cannot return null from a non-@Nullable @Provides method")
  }
}
