/*
 * Creates EventTicketsPresentation for Dagger from the event-ticket effects and a news-effects
 * provider typed to MlbAccountLinkingNews. The two providers are kept from construction and
 * resolved once per get(). Their results are passed on to newInstance, which calls the
 * EventTicketsPresentation constructor with the same two values in the same order.
 */
package com.galrotro.eventtickets.presentation;

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews;
import com.galrotro.eventtickets.presentation.effects.EventTicketsEffects;
import com.galrotro.news.presentation.NewsEffectsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketsPresentation_Factory implements Factory<EventTicketsPresentation> {
  private final Provider<EventTicketsEffects> effectsProvider;

  /**
   * The generic argument is part of the binding key, so only a NewsEffectsProvider bound for
   * MlbAccountLinkingNews can fill this slot.
   */
  private final Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider;

  public EventTicketsPresentation_Factory(Provider<EventTicketsEffects> effectsProvider,
      Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider) {
    this.effectsProvider = effectsProvider;
    this.mlbAccountLinkingNewsEffectsProvider = mlbAccountLinkingNewsEffectsProvider;
  }

  @Override
  public EventTicketsPresentation get() {
    // The effects are resolved before the news-effects provider because Java evaluates arguments
    // left to right. If the first lookup throws, the second is never reached.
    return newInstance(effectsProvider.get(), mlbAccountLinkingNewsEffectsProvider.get());
  }

  public static EventTicketsPresentation_Factory create(
      Provider<EventTicketsEffects> effectsProvider,
      Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider) {
    return new EventTicketsPresentation_Factory(effectsProvider, mlbAccountLinkingNewsEffectsProvider);
  }

  /**
   * Lets a caller build the presentation straight from both effect objects, skipping the
   * providers.
   */
  public static EventTicketsPresentation newInstance(EventTicketsEffects effects,
      NewsEffectsProvider<MlbAccountLinkingNews> mlbAccountLinkingNewsEffects) {
    return new EventTicketsPresentation(effects, mlbAccountLinkingNewsEffects);
  }
}
