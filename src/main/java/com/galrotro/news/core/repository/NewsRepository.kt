package com.galrotro.news.core.repository

import arrow.core.Either
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import kotlinx.coroutines.flow.Flow

/**
 * Implementations return failures as values instead of throwing, so callers branch on Either or a
 * nullable failure. A channel ID the implementation does not know produces a failure, not an
 * exception.
 */
public interface NewsRepository {
    /**
     * Observes news within a channel.
     *
     * @param channelId The channel to observe news within.
     * @return A [Flow] of news emissions within the specified channel.
     */
    public fun <News : IdentifiedByNewsChannel> observeNews(
        channelId: NewsChannelId,
    ): Flow<Either<NewsObservationFailureDomain, News>>

    /**
     * Publishes news to its channel.
     *
     * @param news The news to publish.
     * @return Null if no exception occurs publishing the news, or a failure describing the exception related to news
     * publishing.
     */
    public suspend fun <News : IdentifiedByNewsChannel> publishNews(
        news: News,
    ): NewsPublishingFailureDomain?
}
