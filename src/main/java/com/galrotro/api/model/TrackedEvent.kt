/*
 * Pairs an Event with a tracked flag. kotlinx serialization stores the flag under the key
 * "tracked". The Parcelable form writes the event first and then the flag as an int.
 */
package com.galrotro.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedEvent(
    var event: Event,

    @SerialName("tracked")
    var isTracked: Boolean = true
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackedEvent> {
            override fun createFromParcel(source: Parcel): TrackedEvent {
                // Reads the fields in the same order that writeToParcel writes them. The !! throws
                // if the parcel held a null event.
                return TrackedEvent(
                    event = source.readParcelable<Event>(TrackedEvent::class.java.classLoader)!!,
                    isTracked = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TrackedEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun makeCopy(): TrackedEvent {
        // copy() is shallow, so the new instance shares the same Event object.
        return copy()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(event, flags)
        dest.writeInt(if (isTracked) 1 else 0)
    }
}
