/*
 * Builds oolong effects that publish news through either the application-scoped or the
 * feature-scoped repository, then dispatch a message derived from the publishing outcome. The
 * Application variant wraps the repository call itself, while the Feature variant goes through the
 * private extension in the companion.
 */
package com.galrotro.news.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.core.repository.ApplicationNewsRepository
import com.galrotro.news.core.repository.FeatureNewsRepository
import com.galrotro.news.core.repository.NewsRepository
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Interface to supply news publishing capability to effects providers
 */
public sealed interface NewsEffectsProvider<News : IdentifiedByNewsChannel> {

  /** Returns an effect that publishes news and dispatches the transformed result, if any **/
  public fun <Message> publishNews(
    news: News,
    resultTransformer: (NewsPublishingFailureDomain?) -> Message? = { null },
  ): Effect<Message>

  public class Application<News : IdentifiedByNewsChannel> @Inject constructor(
    private val newsRepository: ApplicationNewsRepository,
  ) : NewsEffectsProvider<News> {

    // The repository call runs only when the effect is executed, not when this method is called.
    override fun <Message> publishNews(
      news: News,
      resultTransformer: (NewsPublishingFailureDomain?) -> Message?,
    ): Effect<Message> = effect { dispatch ->
      val newsPublishingResult = newsRepository.publishNews(news)
      // A null from the transformer dispatches nothing, so the default transformer publishes
      // without sending any message.
      resultTransformer(newsPublishingResult)?.also(dispatch)
    }
  }

  /**
   * Publishes news through the feature-scoped repository
   */
  public class Feature<News : IdentifiedByNewsChannel> @Inject constructor(
    private val newsRepository: FeatureNewsRepository,
  ) : NewsEffectsProvider<News> {

    /**
     * with(Companion) puts the private two-argument extension in scope, so this call resolves to
     * it rather than to the repository's own publishNews.
     */
    override fun <Message> publishNews(
      news: News,
      resultTransformer: (NewsPublishingFailureDomain?) -> Message?,
    ): Effect<Message> = with(Companion) { newsRepository.publishNews(news, resultTransformer) }
  }

  public companion object {

    /**
     * Works on any NewsRepository and wraps the one-argument member publishNews in an effect that
     * dispatches the transformed result when it is not null.
     */
    private fun <News : IdentifiedByNewsChannel, Message> NewsRepository.publishNews(
      news: News,
      resultTransformer: (NewsPublishingFailureDomain?) -> Message?,
    ): Effect<Message> = effect { dispatch ->
      val newsPublishingResult = publishNews(news)
      resultTransformer(newsPublishingResult)?.also(dispatch)
    }
  }
}
