/*
 * Supplies NewsEffectsProvider.Feature for Dagger over a FeatureNewsRepository obtained from an
 * injected provider. get resolves the repository and hands it to newInstance, which builds the
 * effects provider. News, bounded by IdentifiedByNewsChannel, only sets the result's type and is
 * erased at runtime.
 */
package com.galrotro.news.presentation;

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel;
import com.galrotro.news.core.repository.FeatureNewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsEffectsProvider_Feature_Factory<News extends IdentifiedByNewsChannel> implements Factory<NewsEffectsProvider.Feature<News>> {
  private final Provider<FeatureNewsRepository> newsRepositoryProvider;

  public NewsEffectsProvider_Feature_Factory(
      Provider<FeatureNewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsEffectsProvider.Feature<News> get() {
    // The repository provider is consulted on every get, so each call returns a separate
    // NewsEffectsProvider.Feature.
    return newInstance(newsRepositoryProvider.get());
  }

  public static <News extends IdentifiedByNewsChannel> NewsEffectsProvider_Feature_Factory<News> create(
      Provider<FeatureNewsRepository> newsRepositoryProvider) {
    return new NewsEffectsProvider_Feature_Factory<>(newsRepositoryProvider);
  }

  public static <News extends IdentifiedByNewsChannel> NewsEffectsProvider.Feature<News> newInstance(
      FeatureNewsRepository newsRepository) {
    return new NewsEffectsProvider.Feature<>(newsRepository);
  }
}
