/*
 * Holds the "subscriptions" list of tracked events with its meta, decoded from JSON and passed
 * between Android components as a Parcelable. The parcel holds meta written through
 * writeParcelable, then the event count, then each event's fields inline.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.TrackedEvent
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedEventsResponse(
    var meta: Meta?,
    @SerialName("subscriptions")
    var trackedEvents: List<TrackedEvent> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackedEventsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TrackedEventsResponse> {
        override fun createFromParcel(parcel: Parcel): TrackedEventsResponse {
            // Meta goes through writeParcelable, so it may be null and is rebuilt with the class
            // loader.
            val meta: Meta? = parcel.readParcelable(TrackedEventsResponse::class.java.classLoader)
            // The count says how many TrackedEvent records follow, e.g. 3 means three inline reads
            // and 0 gives an empty list.
            val eventsCount = parcel.readInt()
            val events = buildList(capacity = eventsCount) {
                repeat(eventsCount) {
                    add(TrackedEvent.CREATOR.createFromParcel(parcel))
                }
            }
            return TrackedEventsResponse(meta, events)
        }

        override fun newArray(size: Int): Array<TrackedEventsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(meta, flags)
        parcel.writeInt(trackedEvents.size)
        // Events carry no per-item header, so createFromParcel must read them with
        // TrackedEvent.CREATOR in the same sequence.
        trackedEvents.forEach { event ->
            event.writeToParcel(parcel, flags)
        }
    }
}
