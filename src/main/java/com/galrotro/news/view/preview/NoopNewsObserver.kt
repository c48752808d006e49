package com.galrotro.news.view.preview

import androidx.lifecycle.LifecycleOwner
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.view.NewsObserver

// No-op doesn't require generics
class NoopNewsObserver : NewsObserver<Any> {
    /**
     * Never calls onNews or onFailure and returns at once, so previews get no news and no failure.
     */
    override suspend fun LifecycleOwner.observeNews(
        channelId: NewsChannelId,
        filter: (Any) -> Boolean,
        onNews: suspend (Any) -> Unit,
        onFailure: suspend (NewsObservationFailureDomain) -> Unit
    ) = Unit
}
