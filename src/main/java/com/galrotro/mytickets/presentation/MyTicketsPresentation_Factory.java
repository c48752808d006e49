/*
 * Builds MyTicketsPresentation from a MyTicketsEffects Provider and a Provider of a
 * NewsEffectsProvider typed for MlbAccountLinkingNews. get resolves both, effects first, and hands
 * them to newInstance, so each call yields a new presentation.
 */
package com.galrotro.mytickets.presentation;

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews;
import com.galrotro.news.presentation.NewsEffectsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsPresentation_Factory implements Factory<MyTicketsPresentation> {
  private final Provider<MyTicketsEffects> effectsProvider;

  /**
   * The generic argument is part of the binding key, so the binding must be for
   * NewsEffectsProvider of MlbAccountLinkingNews exactly, not for another news type.
   */
  private final Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider;

  public MyTicketsPresentation_Factory(Provider<MyTicketsEffects> effectsProvider,
      Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider) {
    this.effectsProvider = effectsProvider;
    this.mlbAccountLinkingNewsEffectsProvider = mlbAccountLinkingNewsEffectsProvider;
  }

  @Override
  public MyTicketsPresentation get() {
    return newInstance(effectsProvider.get(), mlbAccountLinkingNewsEffectsProvider.get());
  }

  public static MyTicketsPresentation_Factory create(Provider<MyTicketsEffects> effectsProvider,
      Provider<NewsEffectsProvider<MlbAccountLinkingNews>> mlbAccountLinkingNewsEffectsProvider) {
    return new MyTicketsPresentation_Factory(effectsProvider, mlbAccountLinkingNewsEffectsProvider);
  }

  /**
   * Direct construction path that get ends in; callers that already hold resolved values can use
   * it without Providers.
   */
  public static MyTicketsPresentation newInstance(MyTicketsEffects effects,
      NewsEffectsProvider<MlbAccountLinkingNews> mlbAccountLinkingNewsEffects) {
    return new MyTicketsPresentation(effects, mlbAccountLinkingNewsEffects);
  }
}
