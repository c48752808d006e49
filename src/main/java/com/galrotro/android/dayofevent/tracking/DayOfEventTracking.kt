/*
 * Contract for tracking or untracking an entity by id and type, reading its tracked status as a
 * stream, and observing errors and change signals.
 */
package com.galrotro.android.dayofevent.tracking

import com.galrotro.java.tracker.TrackerAction
import io.reactivex.Observable

interface DayOfEventTracking {

    fun observeErrors(): Observable<TrackingError>
    fun observeChanges(): Observable<Unit>

    /**
     * The success action defaults to null, so callers may omit it.
     */
    fun track(
        id: Long,
        name: String?,
        entityType: EntityType,
        success: TrackerAction? = null
    )

    fun untrack(
        id: Long,
        name: String?,
        entityType: EntityType,
        success: TrackerAction? = null
    )

    fun isTracked(id: Long, entityType: EntityType): Observable<Boolean>
}
