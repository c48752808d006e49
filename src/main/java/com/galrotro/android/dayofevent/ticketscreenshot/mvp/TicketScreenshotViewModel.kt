/*
 * Two states: a list of URIs with a start index, or a bare error.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp

import android.net.Uri

sealed class TicketScreenshotViewModel {
    data class Content(
        val startIndex: Int,
        val urls: List<Uri>
    ) : TicketScreenshotViewModel()

    object Error : TicketScreenshotViewModel()
}
