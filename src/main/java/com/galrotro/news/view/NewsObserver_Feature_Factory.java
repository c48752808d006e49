/*
 * Builds NewsObserver.Feature objects for Dagger's object graph from a FeatureNewsRepository
 * provider and a ParallelComputationDispatcher provider. It matches the Application factory except
 * for the repository type. create wraps the two providers, and get pulls a value from each and
 * forwards them to newInstance. The factory keeps no observer, so every get call constructs a new
 * NewsObserver.Feature.
 */
package com.galrotro.news.view;

import com.galrotro.coroutines.core.ParallelComputationDispatcher;
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel;
import com.galrotro.news.core.repository.FeatureNewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The News parameter is unused here apart from typing the result, bounded by
 * IdentifiedByNewsChannel.
 */
public final class NewsObserver_Feature_Factory<News extends IdentifiedByNewsChannel> implements Factory<NewsObserver.Feature<News>> {
  private final Provider<FeatureNewsRepository> newsRepositoryProvider;

  private final Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider;

  public NewsObserver_Feature_Factory(Provider<FeatureNewsRepository> newsRepositoryProvider,
      Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.parallelComputationDispatcherProvider = parallelComputationDispatcherProvider;
  }

  @Override
  public NewsObserver.Feature<News> get() {
    // The providers are asked on each call rather than once at construction.
    return newInstance(newsRepositoryProvider.get(), parallelComputationDispatcherProvider.get());
  }

  public static <News extends IdentifiedByNewsChannel> NewsObserver_Feature_Factory<News> create(Provider<FeatureNewsRepository> newsRepositoryProvider, Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    return new NewsObserver_Feature_Factory<>(newsRepositoryProvider, parallelComputationDispatcherProvider);
  }

  public static <News extends IdentifiedByNewsChannel> NewsObserver.Feature<News> newInstance(
      FeatureNewsRepository newsRepository,
      ParallelComputationDispatcher parallelComputationDispatcher) {
    return new NewsObserver.Feature<>(newsRepository, parallelComputationDispatcher);
  }
}
