package com.galrotro.news.view.preview

import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.view.NewsObserver
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

// Empty map whose lookups still hand out a fresh no-op observer for any channel.
internal class JustInTimeNoopObserverMapForPreviews : ImmutableMap<NewsChannelId, NewsObserver<*>> by persistentMapOf() {
    /**
     * Every lookup returns a new observer rather than null, even though the map reports itself
     * empty, so no key is ever missing.
     */
    override fun get(key: NewsChannelId): NewsObserver<*> = NoopNewsObserver()
}
