/*
 * Exposes the event-tickets cache directory, a cache file per event ID, and a shared name
 * constant.
 */
package com.galrotro.android.dayofevent.repository

import java.io.File

interface EventTicketsFileManager {
    val eventTicketsCacheDir: File

    fun getEventTicketsCacheFile(eventId: String): File

    companion object {
        const val EVENT_TICKETS_CACHE = "event_tickets_cache"
    }
}
