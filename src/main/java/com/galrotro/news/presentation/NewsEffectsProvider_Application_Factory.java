/*
 * Supplies NewsEffectsProvider.Application for Dagger, backed by an ApplicationNewsRepository
 * taken from an injected provider. The News type parameter, bounded by IdentifiedByNewsChannel, is
 * not stored or checked here; it only flows through create, get and newInstance to the result's
 * type.
 */
package com.galrotro.news.presentation;

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel;
import com.galrotro.news.core.repository.ApplicationNewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsEffectsProvider_Application_Factory<News extends IdentifiedByNewsChannel> implements Factory<NewsEffectsProvider.Application<News>> {
  private final Provider<ApplicationNewsRepository> newsRepositoryProvider;

  public NewsEffectsProvider_Application_Factory(
      Provider<ApplicationNewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsEffectsProvider.Application<News> get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static <News extends IdentifiedByNewsChannel> NewsEffectsProvider_Application_Factory<News> create(
      Provider<ApplicationNewsRepository> newsRepositoryProvider) {
    return new NewsEffectsProvider_Application_Factory<>(newsRepositoryProvider);
  }

  public static <News extends IdentifiedByNewsChannel> NewsEffectsProvider.Application<News> newInstance(
      ApplicationNewsRepository newsRepository) {
    // The diamond infers News from the method's return type, and a new effects provider wrapping
    // the given repository is built on each call.
    return new NewsEffectsProvider.Application<>(newsRepository);
  }
}
