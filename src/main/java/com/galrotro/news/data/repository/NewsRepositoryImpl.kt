/*
 * Keeps one buffered coroutine channel per allowed channel id, built once at construction from the
 * given set, so the set of known ids never changes afterwards. publishNews sends into the channel
 * matching the news item's own id, and observeNews exposes the same channel as a Flow cast to the
 * caller's type. Unknown ids and send or cast errors come back as failure values instead of thrown
 * exceptions. With receiveAsFlow, each item reaches only one collector, even when several collect
 * the same id.
 */
package com.galrotro.news.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.core.repository.NewsRepository
import com.galrotro.news.data.exception.UndeliveredNewsException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A basic repository for non-timely news signals.
 *
 * @param channelIds All channels this repository can publish to and observe.
 */
abstract class NewsRepositoryImpl constructor(
    channelIds: Set<@JvmSuppressWildcards NewsChannelId>,
    crashReporter: CrashReporter,
) : NewsRepository {
    /**
     * A mapping between all known channels and their instances. All visible channels must be present in [Map.keys]
     */
    private val channels: Map<NewsChannelId, Channel<IdentifiedByNewsChannel>> =
        channelIds.associateWith {
            // With DROP_OLDEST, send never waits for space: when a 65th item arrives before any is
            // received, the oldest is removed and passed to onUndeliveredElement, which reports it
            // through crashReporter.failsafe.
            Channel(
                // Buffer all emissions so they are not dropped before coroutine is launched.
                capacity = CHANNEL_CAPACITY,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
                onUndeliveredElement = { news: IdentifiedByNewsChannel ->
                    crashReporter.failsafe(
                        UndeliveredNewsException(
                            message = "Unable to deliver news to ${news.newsChannelId} due to buffer overflow.",
                        ),
                    )
                },
            )
        }

    /**
     * An id missing from the map yields a one-element flow holding the no-such-channel failure,
     * which then completes; a known id yields an open-ended flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <News : IdentifiedByNewsChannel> observeNews(
        channelId: NewsChannelId,
    ): Flow<Either<NewsObservationFailureDomain, News>> =
        channels[channelId]
            ?.receiveAsFlow()
            ?.map { news: IdentifiedByNewsChannel ->
                runCatching { news as News }
                    .fold(
                        onFailure = { exception: Throwable ->
                            NewsObservationFailureDomain.createMismatchedNewsChannelFailure(
                                channelId = channelId,
                                cause = exception,
                            ).left()
                        },
                        onSuccess = { it.right() },
                    )
            }
            ?: flowOf(
                NewsObservationFailureDomain.createNoSuchChannelFailure(
                    channelId = channelId,
                ).left(),
            )

    override suspend fun <News : IdentifiedByNewsChannel> publishNews(
        news: News,
    ): NewsPublishingFailureDomain? {
        // Publishing to an id outside the constructor's set returns a failure and sends nothing.
        val channel: Channel<IdentifiedByNewsChannel> = channels[news.newsChannelId]
            ?: return NewsPublishingFailureDomain.createNoSuchChannelFailure(
                channelId = news.newsChannelId,
            )
        // Null means the send succeeded; any Throwable from send becomes an unable-to-publish
        // failure carrying that cause.
        return runCatching { channel.send(element = news) }
            .exceptionOrNull()
            ?.let { exception: Throwable ->
                NewsPublishingFailureDomain.createUnableToPublishFailure(
                    channelId = news.newsChannelId,
                    cause = exception,
                )
            }
    }

    companion object {
        /**
         * Per-channel buffer size, shared by every id in the map.
         */
        const val CHANNEL_CAPACITY: Int = 64
    }
}
