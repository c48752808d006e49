/*
 * Takes event ticket responses and, on the io scheduler, asks the image loader to fetch every
 * non-blank header image URL. prefetchImages pushes onto the relay. The subscription made in init
 * stays active for this object's lifetime and is never disposed.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.header

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.rally.Images
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.kotlin.extensions.isNotNullOrBlank

internal class HeaderImagePrefetcherImpl(
    private val context: Context,
    private val dayOfEventImageLoader: SgImageLoader,
    rxSchedulerFactory: RxSchedulerFactory2
) : HeaderImagePrefetcher {

    private val fetchRelay: PublishRelay<Pair<String, Images>> = PublishRelay.create()

    init {
        fetchRelay
            .observeOn(rxSchedulerFactory.io())
            .subscribe {
                // LayeredImage is looked up without a zIndex, so it only matches a layer whose
                // zIndex is null.
                HeaderImageType.values.forEach { imageType ->
                    it.second.urlForType(imageType).takeIf { it.isNotNullOrBlank() }?.let { url ->
                        dayOfEventImageLoader.load(url).fetch()
                    }
                }
            }
    }

    override fun prefetchImages(response: EventTicketsResponse?) {
        // Returns without fetching when the response, its eventId or its images are null.
        val eventId = response?.eventId ?: return
        val imageUrls = response.displayInfo?.images ?: return

        fetchRelay.accept(eventId to imageUrls)
    }
}
