/*
 * Pairs a ticket with the stream that emits its cached screenshot URI.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

import android.net.Uri
import com.galrotro.domain.common.model.tickets.EventTicket
import io.reactivex.Observable

data class ScreenshotTicketMeta(
    val screenshotUri: Observable<Uri>,
    val ticket: EventTicket,
)
