/*
 * Gives previews an observer whose observeNews returns at once, so no news, filter call or failure
 * ever reaches the caller's callbacks.
 */
package com.galrotro.news.view.preview

import androidx.lifecycle.LifecycleOwner
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.view.NewsObserver

// No-op doesn't require generics
class NoopNewsObserver : NewsObserver<IdentifiedByNewsChannel> {
    /**
     * The expression body returns Unit without suspending or touching lifecycleOwner, channelId or
     * any callback.
     */
    override suspend fun observeNews(
        lifecycleOwner: LifecycleOwner,
        channelId: NewsChannelId,
        filter: (IdentifiedByNewsChannel) -> Boolean,
        onNews: suspend (IdentifiedByNewsChannel) -> Unit,
        onFailure: suspend (NewsObservationFailureDomain) -> Unit
    ) = Unit
}
