/*
 * Describes a failed track or untrack request, built from a TrackingItem or from a raw id, type
 * and name. Both forms expose the same fields, so the message logic in the base class works on
 * either.
 */
package com.galrotro.android.dayofevent.tracking

import android.content.Context
import com.galrotro.java.tracker.TrackerAction

sealed class TrackingError {
    abstract val id: Long
    abstract val type: EntityType
    abstract val name: String?
    abstract val trackIntention: Boolean
    abstract val successAction: TrackerAction?

    data class TrackingItemError(
        val trackingItem: TrackingItem,
        override val trackIntention: Boolean,
        override val successAction: TrackerAction?
    ) : TrackingError() {
        // Copied from the item once at construction and stored with this error.
        override val type: EntityType = trackingItem.type
        override val name: String? = trackingItem.shortName
        override val id: Long = trackingItem.id
    }

    data class TrackingIdError(
        override val id: Long,
        override val type: EntityType,
        override val name: String?,
        override val trackIntention: Boolean,
        override val successAction: TrackerAction?
    ) : TrackingError()

    /**
     * The direction is picked first: true means a track attempt, false an untrack. A non-null name
     * gives the named message, even when empty; otherwise the entity type picks a generic one.
     * Example: an untrack of a VENUE with a null name yields sg_untrack_venue_error.
     */
    fun getGeneralTrackingErrorMessage(context: Context) = if (trackIntention) {
        when {
            name != null -> context.getString(R.string.sg_track_error_with_name, name)
            else -> when (type) {
                EntityType.EVENT -> context.getString(R.string.sg_track_event_error)
                EntityType.PERFORMER -> context.getString(R.string.sg_track_performer_error)
                EntityType.VENUE -> context.getString(R.string.sg_track_venue_error)
            }
        }
    } else {
        when {
            name != null -> context.getString(R.string.sg_untrack_error_with_name, name)
            else -> when (type) {
                EntityType.EVENT -> context.getString(R.string.sg_untrack_event_error)
                EntityType.PERFORMER -> context.getString(R.string.sg_untrack_performer_error)
                EntityType.VENUE -> context.getString(R.string.sg_untrack_venue_error)
            }
        }
    }
}
