/*
 * Builds NewsObserver.Application objects for Dagger's object graph from two providers, one for an
 * ApplicationNewsRepository and one for a ParallelComputationDispatcher. The graph makes the
 * factory once through create and then calls get whenever it needs an observer. get draws one
 * value from each provider and passes both to newInstance, which code holding the dependencies can
 * also call directly. The factory stores no observer, so each call to get constructs a new one.
 */
package com.galrotro.news.view;

import com.galrotro.coroutines.core.ParallelComputationDispatcher;
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel;
import com.galrotro.news.core.repository.ApplicationNewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * News is never read here; it only types the returned observer and is bounded by
 * IdentifiedByNewsChannel.
 */
public final class NewsObserver_Application_Factory<News extends IdentifiedByNewsChannel> implements Factory<NewsObserver.Application<News>> {
  private final Provider<ApplicationNewsRepository> newsRepositoryProvider;

  private final Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider;

  public NewsObserver_Application_Factory(Provider<ApplicationNewsRepository> newsRepositoryProvider,
      Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.parallelComputationDispatcherProvider = parallelComputationDispatcherProvider;
  }

  @Override
  public NewsObserver.Application<News> get() {
    // Both providers are queried again on every get call, so whether repository or dispatcher
    // instances are shared depends on how those providers were bound.
    return newInstance(newsRepositoryProvider.get(), parallelComputationDispatcherProvider.get());
  }

  public static <News extends IdentifiedByNewsChannel> NewsObserver_Application_Factory<News> create(Provider<ApplicationNewsRepository> newsRepositoryProvider, Provider<ParallelComputationDispatcher> parallelComputationDispatcherProvider) {
    return new NewsObserver_Application_Factory<>(newsRepositoryProvider, parallelComputationDispatcherProvider);
  }

  /**
   * Skips the providers entirely and builds the observer from ready dependencies.
   */
  public static <News extends IdentifiedByNewsChannel> NewsObserver.Application<News> newInstance(
      ApplicationNewsRepository newsRepository,
      ParallelComputationDispatcher parallelComputationDispatcher) {
    return new NewsObserver.Application<>(newsRepository, parallelComputationDispatcher);
  }
}
