/*
 * Subscribes a caller to a news channel's repository stream and passes failures and filtered news
 * to callbacks while the lifecycle owner is resumed. The companion invoke makes a map of observers
 * available to Compose content. Impl holds the whole pipeline. Feature and Application differ only
 * in which repository is injected. Callers look observers up through LocalNewsObservers, so
 * content that does so must be wrapped by the companion invoke.
 */
package com.galrotro.news.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import arrow.core.orNull

import com.galrotro.api.model.packaging.failureOrNull
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.repository.ApplicationNewsRepository
import com.galrotro.news.core.repository.FeatureNewsRepository
import com.galrotro.news.core.repository.NewsRepository

import javax.inject.Inject

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

interface NewsObserver<News : IdentifiedByNewsChannel> {
  suspend fun observeNews(
    lifecycleOwner: LifecycleOwner,
    channelId: NewsChannelId,
    filter: (News) -> Boolean,
    onNews: suspend (News) -> Unit,
    onFailure: suspend (NewsObservationFailureDomain) -> Unit
  )

  companion object {
    // Called as NewsObserver(observers) { ... }, so every composable inside content reads this map
    // from LocalNewsObservers.
    @Composable
    operator fun invoke(
      observers: ImmutableNewsObserverMap,
      content: @Composable () -> Unit
    ) {
      CompositionLocalProvider(
        LocalNewsObservers provides observers
      ) {
        content()
      }
    }
  }

  /**
   * Same pipeline as Impl, fed by the feature-level repository.
   */
  class Feature<News : IdentifiedByNewsChannel> @Inject constructor(
    newsRepository: FeatureNewsRepository,
    parallelComputationDispatcher: ParallelComputationDispatcher
  ) : Impl<News>(newsRepository, parallelComputationDispatcher)

  /**
   * Same pipeline as Impl, fed by the application-level repository.
   */
  class Application<News : IdentifiedByNewsChannel> @Inject constructor(
    newsRepository: ApplicationNewsRepository,
    parallelComputationDispatcher: ParallelComputationDispatcher
  ) : Impl<News>(newsRepository, parallelComputationDispatcher)

  abstract class Impl<News : IdentifiedByNewsChannel>(
    private val newsRepository: NewsRepository,
    private val parallelComputationDispatcher: ParallelComputationDispatcher
  ) : NewsObserver<News> {

    /**
     * Collection is launched in lifecycleScope; this suspends until the caller's coroutine is
     * cancelled and then cancels the collection, so each call's collector ends with its caller.
     */
    override suspend fun observeNews(
      lifecycleOwner: LifecycleOwner,
      channelId: NewsChannelId,
      filter: (News) -> Boolean,
      onNews: suspend (News) -> Unit,
      onFailure: suspend (NewsObservationFailureDomain) -> Unit
    ) {
      // Failures go to onFailure and are then dropped by mapNotNull, so filter and onNews only
      // ever receive successful values.
      val newsFlow: Flow<News> = newsRepository
        .observeNews<News>(
          channelId = channelId
        )
        .onEach { either ->
          val failure = either.failureOrNull()
          if (failure != null) {
            onFailure(failure)
          }
        }
        .mapNotNull { it.orNull() }
        .filter(filter)

      // Because flowOn comes after the repository stream, onFailure and filter run on
      // parallelComputationDispatcher, while onNews runs in lifecycleScope's context.
      // flowWithLifecycle cancels upstream collection when the lifecycle drops below RESUMED and
      // starts it again on resume, so the repository flow is collected again each time.
      val job = newsFlow
        .flowOn(parallelComputationDispatcher)
        .onEach(onNews)
        .flowWithLifecycle(
          lifecycleOwner.lifecycle,
          Lifecycle.State.RESUMED
        )
        .launchIn(lifecycleOwner.lifecycleScope)
      try {
        awaitCancellation()
      } finally {
        job.cancel()
      }
    }
  }
}
