/*
 * Contract for local storage of tracked events, performers and venues. It offers synchronous
 * checks, adds and deletes by id or by object, reactive reads of lists and counts, and bulk
 * replace or truncate for each kind.
 */
package com.galrotro.android.db.tracking

import com.galrotro.api.model.TrackedCounts
import com.galrotro.api.model.TrackedEvent
import com.galrotro.api.model.TrackedPerformer
import com.galrotro.api.model.TrackedVenue
import io.reactivex.Observable

interface TrackingDatabase {

    fun isTrackingEvent(eventId: Long): Boolean
    fun isTrackingPerformer(performerId: Long): Boolean
    fun isTrackingVenue(venueId: Long): Boolean

    /**
     * Unlike the performer and venue adds, this one returns a Long.
     */
    fun addTrackedEvent(trackedEvent: TrackedEvent): Long
    fun addTrackedPerformer(trackedPerformer: TrackedPerformer)
    fun addTrackedVenue(trackedVenue: TrackedVenue)

    fun deleteTrackedEvent(id: Long)

    /**
     * The overloads let callers delete either by the tracked object or by its id alone.
     */
    fun deleteTrackedPerformer(trackedPerformer: TrackedPerformer)
    fun deleteTrackedPerformer(performerId: Long)

    fun deleteTrackedVenue(trackedVenue: TrackedVenue)
    fun deleteTrackedVenue(venueId: Long)

    /**
     * Retrieves tracked counts.
     */
    fun getTrackedCounts(): Observable<TrackedCounts>

    /**
     * Retrieves tracked events.
     */
    fun getTrackedEvents(): Observable<List<TrackedEvent>>
    fun getTrackedPerformers(): Observable<List<TrackedPerformer>>
    fun getTrackedVenues(): Observable<List<TrackedVenue>>

    /**
     * These take any Collection, so both lists and sets work.
     */
    fun replaceTrackedEvents(trackedEvents: Collection<TrackedEvent>)
    fun replaceTrackedPerformers(trackedPerformers: Collection<TrackedPerformer>)
    fun replaceTrackedVenues(trackedVenues: Collection<TrackedVenue>)

    fun truncateEvents()
    fun truncatePerformers()
    fun truncateVenues()
}
