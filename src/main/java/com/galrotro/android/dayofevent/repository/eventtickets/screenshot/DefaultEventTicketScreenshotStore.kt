/*
 * Adapts the generic day-of-event image store to event tickets. It takes each ticket's image URL
 * as the source, and wraps the cached URI stream together with its ticket as screenshot metadata.
 * It adds no query parameters to image URIs.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

import android.app.Application
import android.net.Uri
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.image.AbstractDayOfEventImageStore
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicket
import io.reactivex.Observable

internal class DefaultEventTicketScreenshotStore(
    application: Application,
    imageLoader: SgImageLoader,
    schedulerFactory: RxSchedulerFactory2,
    fileManager: DayOfEventRepositoryFileManager,
) : AbstractDayOfEventImageStore<EventTicket, ScreenshotTicketMeta>(
    application = application,
    imageLoader = imageLoader,
    schedulerFactory = schedulerFactory,
    fileManager = fileManager,
),
    EventTicketsScreenshotStore {

    /**
     * Null when the ticket has no image or the image has no URL.
     */
    override fun getImageUrl(item: EventTicket): String? = item.image?.url

    /**
     * The ticket stays with its URI stream, so consumers can read the ticket's own image URL if
     * the stream fails.
     */
    override fun createImageMeta(
        item: EventTicket,
        cachedUri: Observable<Uri>,
    ) = ScreenshotTicketMeta(
        screenshotUri = cachedUri,
        ticket = item,
    )

    /**
     * The apply block is empty, so the builder is returned unchanged.
     */
    override fun appendImageUriQueryParams(builder: Uri.Builder) = builder.apply { }
}
