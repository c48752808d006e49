/*
 * Collects every image item from the generic widgets in a widgets response and pushes each one
 * onto a relay. A subscription created at construction then fetches each usable image URL through
 * the image loader on the io scheduler. Callers return at once, and the loading happens later.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemImage
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.kotlin.extensions.isNotNullOrBlank

internal class WidgetsImagePrefetcherImpl(
    private val dayOfEventImageLoader: SgImageLoader,
    rxSchedulerFactory: RxSchedulerFactory2
) : WidgetsImagePrefetcher {

  private val fetchRelay = PublishRelay.create<Pair<String, ItemImage>>()

  init {
    // The subscription is made in init so it exists before any accept, because a PublishRelay
    // drops items sent while nothing is subscribed.
    fetchRelay.observeOn(rxSchedulerFactory.io()).subscribe {
      // Items with no value, no URL or a blank URL are skipped.
      it.second.value?.url?.takeIf { url -> url.isNotNullOrBlank() }?.let { url ->
        dayOfEventImageLoader.load(url).fetch()
      }
    }
  }

  override fun prefetchImages(response: WidgetsResponse?) {
    // A null response or null widget list queues nothing.
    response?.widgets?.filterIsInstance<Widget.Generic>()
        ?.flatMap { widget -> widget.items }
        ?.filterIsInstance<ItemImage>()
        ?.forEach { item -> fetchRelay.accept(response.eventId to item) }
  }

}
