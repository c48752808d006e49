/*
 * Maps news channel ids to observers and delegates every read to the wrapped immutable map.
 * Entries are collected in a Builder and keyed by the qualified class name of each observer's news
 * type.
 */
package com.galrotro.news.view

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

public class ImmutableNewsObserverMap(
  private val observers: ImmutableMap<NewsChannelId, NewsObserver<*>>,
) : ImmutableMap<NewsChannelId, NewsObserver<*>> by observers {

  public class Builder() {
    /**
     * The set keeps insertion order, so if two observers share a news type, the one added later
     * wins when the map is built.
     */
    public val mutableEntries = mutableSetOf<Pair<NewsChannelId, NewsObserver<*>>>()

    public inline fun <reified News : IdentifiedByNewsChannel> entry(observer: NewsObserver<News>) {
      mutableEntries.add(observer.toMapEntry())
    }

    @PublishedApi
    internal fun build(): ImmutableNewsObserverMap = ImmutableNewsObserverMap(
      observers = persistentMapOf(*mutableEntries.toTypedArray()),
    )
  }

  /**
   * requireNotNull throws for news types without a qualified name, such as local or anonymous
   * classes.
   */
  public companion object {

    /** Keys the observer by the qualified class name of its news type */
    public inline fun <reified News : IdentifiedByNewsChannel> NewsObserver<News>.toMapEntry(): Pair<NewsChannelId, NewsObserver<News>> =
      NewsChannelId(requireNotNull(News::class.qualifiedName)) to this
  }
}
